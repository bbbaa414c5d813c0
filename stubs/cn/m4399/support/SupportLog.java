/*
 * Stand-in for the 4399 support library's log (the library isn't served): formatted messages to
 * logcat.
 */
package cn.m4399.support;

import android.util.Log;

public final class SupportLog {
    private static final String TAG = "SupportLog";

    private SupportLog() {
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
