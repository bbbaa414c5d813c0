// Plain stand-in for the ad union SDK's load callback (it hands failures to the listener): no ad service runs here, so no ad loads.
package com.ad3839.sdk;

import com.ad3839.adunion.listener.HykbNativeAdListener;

public class NativeAdCallback {
    public HykbNativeAdListener listener;

    public void onNativeAdError(String msg) {
        if (listener != null) {
            listener.onNativeAdError(msg);
        }
    }
}
