// Plain stand-in for the ad union SDK's splash callback (it hands failures to the listener): no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbSplashAdListener;

public class SplashAdCallback {
    public HykbSplashAdListener listener;

    public void onSplashLoadFailed(String msg) {
        if (listener != null) {
            listener.onSplashLoadFailed(msg);
        }
    }
}
