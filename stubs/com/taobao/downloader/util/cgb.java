// Plain stand-in for the Taobao downloader's logger (named as its callers name it): logs to logcat, detail logging off.
package com.taobao.downloader.util;

import android.util.Log;

import java.util.Arrays;

public final class cgb {
    private cgb() {
    }

    /** Whether messages of this level are logged; detail logging is off in the stand-in. */
    public static boolean cgae(int level) {
        return false;
    }

    public static void cgb(String tag, String msg, String requestId, Object... keyValues) {
        Log.d(tag, format(msg, requestId, keyValues));
    }

    public static void cge(String tag, String msg, String requestId, Object... keyValues) {
        Log.e(tag, format(msg, requestId, keyValues));
    }

    private static String format(String msg, String requestId, Object... keyValues) {
        return "[" + requestId + "] " + msg + (keyValues.length == 0 ? "" : " " + Arrays.toString(keyValues));
    }
}
