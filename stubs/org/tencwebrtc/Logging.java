// Plain stand-in for the WebRTC build's Logging (no native WebRTC here).
package org.tencwebrtc;

import android.util.Log;

public final class Logging {
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }

    private Logging() {
    }

    public static void enableLogToDebugOutput(Severity severity) {
        Log.i("org.tencwebrtc.Logging", "debug output at " + severity);
    }
}
