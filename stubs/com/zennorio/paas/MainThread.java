// Plain stand-in for the ad union SDK's main-thread poster: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
