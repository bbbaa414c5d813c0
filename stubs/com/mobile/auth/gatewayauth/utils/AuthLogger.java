// Plain stand-in for the phone-number auth SDK's AuthLogger: writes to logcat.
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public final class AuthLogger {
    private static final String TAG = "AuthSDK";

    private AuthLogger() {
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
