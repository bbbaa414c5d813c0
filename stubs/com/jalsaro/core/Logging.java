// Plain stand-in for the X4 streaming SDK's WebRTC logging, over android.util.Log.
package com.jalsaro.core;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
