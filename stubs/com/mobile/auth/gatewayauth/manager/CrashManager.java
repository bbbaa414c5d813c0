// Plain stand-in for the phone-number auth SDK's CrashManager: crash records are neither kept nor sent.
package com.mobile.auth.gatewayauth.manager;

import android.content.Context;

public class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();

    public static CrashManager getInstance(Context context) {
        return INSTANCE;
    }

    public void saveCrash(String threadName, String stackTrace, String crashId, boolean isJava, String type) {
    }

    public void reportCrash(Thread thread, Throwable throwable, String crashId) {
    }
}
