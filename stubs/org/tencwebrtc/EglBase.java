// Plain stand-in for the WebRTC build's EglBase (no native WebRTC here).
package org.tencwebrtc;

public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    static EglBase create() {
        final Context context = new Context() {
        };
        return () -> context;
    }
}
