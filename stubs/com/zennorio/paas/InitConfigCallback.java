// Plain stand-in for the ad union SDK's configuration callback: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbAdInitListener;
import com.ad3839.sdk.HttpClient;

public class InitConfigCallback implements HttpClient.Callback {
    private final HykbAdInitListener listener;

    public InitConfigCallback(HykbAdInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(String msg) {
        if (listener != null) {
            listener.onInitFailed(msg);
        }
    }
}
