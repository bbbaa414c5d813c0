package com.zennorio.paas;

import android.util.Log;

/**
 * The Xf WebRTC layer's log: each line under its own tag, or under "XfLog" when it names none.
 */
public class XfLog {
    private static final String TAG = "XfLog";

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
