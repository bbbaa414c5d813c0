package com.zennorio.paas;

import org.tencwebrtc.EglBase;

/**
 * The one EGL base that the Xf WebRTC layer's decoders and renderers share.
 */
public class EglBaseHolder {
    private static EglBase eglBase;

    public static synchronized EglBase getEglBase() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase;
    }
}
