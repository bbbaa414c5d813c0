/*
 * Stand-in for the streaming WebRTC build's video frame receiver (the build isn't served; no native
 * video here).
 */
package io.welvilio;

public interface VideoSink {
}
