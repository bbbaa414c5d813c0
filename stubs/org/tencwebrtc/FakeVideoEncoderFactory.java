// Plain stand-in for the WebRTC build's FakeVideoEncoderFactory (no native WebRTC here).
package org.tencwebrtc;

public class FakeVideoEncoderFactory implements VideoEncoderFactory {
    public FakeVideoEncoderFactory(VideoDecoderFactory decoderFactory) {
    }
}
