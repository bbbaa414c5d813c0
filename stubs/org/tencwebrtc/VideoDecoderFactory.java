// Plain stand-in for the WebRTC build's VideoDecoderFactory (no native WebRTC here).
package org.tencwebrtc;

public interface VideoDecoderFactory {
}
