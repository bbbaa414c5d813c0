// Plain stand-in for the WebRTC build's VideoSink (no native WebRTC here).
package org.tencwebrtc;

public interface VideoSink {
}
