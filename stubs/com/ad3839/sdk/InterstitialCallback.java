// Plain stand-in for the ad union SDK's load callback (it hands failures to the listener): no ad service runs here, so no ad loads.
package com.ad3839.sdk;

import com.ad3839.adunion.listener.HykbInterstitialAdListener;

public class InterstitialCallback {
    public HykbInterstitialAdListener listener;

    public void onInterstitialLoadFailed(String msg) {
        if (listener != null) {
            listener.onInterstitialLoadFailed(msg);
        }
    }
}
