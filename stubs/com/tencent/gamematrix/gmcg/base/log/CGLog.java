// Plain stand-in for the Tencent game matrix SDK's CGLog: writes to logcat.
package com.tencent.gamematrix.gmcg.base.log;

import android.util.Log;

public final class CGLog {
    private static final String TAG = "CGLog";

    private CGLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
