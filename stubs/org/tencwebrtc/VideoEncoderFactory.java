// Plain stand-in for the WebRTC build's VideoEncoderFactory (no native WebRTC here).
package org.tencwebrtc;

public interface VideoEncoderFactory {
}
