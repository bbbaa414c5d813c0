// Plain stand-in for the BeiZi ad SDK's splash ad: no ads are served here, so each load reports
// its failure to the listener on the main thread.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** The code a load fails with: no ad to fill the slot. */
    public static final int ERROR_NO_AD = 3;

    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long totalTime) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_NO_AD));
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
    }
}
