// Plain stand-in for the ad union SDK's load callback (it hands failures to the listener): no ad service runs here, so no ad loads.
package com.ad3839.sdk;

import com.ad3839.adunion.listener.HykbFullScreenVideoAdListener;

public class FullScreenVideoCallback {
    public HykbFullScreenVideoAdListener listener;

    public void onVideoAdFailed(String msg) {
        if (listener != null) {
            listener.onVideoAdFailed(msg);
        }
    }
}
