// Plain stand-in for the WebRTC build's DefaultVideoDecoderFactory (no native WebRTC here).
package org.tencwebrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
