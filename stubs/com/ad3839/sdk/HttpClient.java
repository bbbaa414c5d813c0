// Plain stand-in for the ad union SDK's HTTP client (the configuration is never fetched): no ad service runs here, so no ad loads.
package com.ad3839.sdk;

import android.content.Context;

import com.zennorio.paas.MainThread;

public class HttpClient {
    public interface Callback {
        void onFailure(String msg);
    }

    public static class Holder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public void init(Context context) {
    }

    public void get(String url, final Callback callback) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("ad service not available");
            }
        });
    }
}
