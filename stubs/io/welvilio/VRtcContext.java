/*
 * Stand-in for the streaming WebRTC build's context (the build isn't served): its log goes to
 * logcat at the given level.
 */
package io.welvilio;

import android.util.Log;

public final class VRtcContext {
    private VRtcContext() {
    }

    public static void logWrite(String tag, int level, String msg) {
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), tag, msg);
    }
}
