// Plain stand-in for the ad union SDK's log: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.util.Log;

public class AdLog {
    public static boolean debugEnabled;

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }
}
