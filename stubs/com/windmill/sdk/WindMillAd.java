// Plain stand-in for the ToBid (WindMill) ad SDK's WindMillAd: it never starts, so init reports failure.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int errorCode, String errorMsg);
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setDebugEnable(boolean enable) {
    }

    public void startWithAppId(Context context, String appId, WMAdConfig config, WindMillAdInitListener listener) {
        if (listener != null) {
            listener.onInitFailed(WindMillError.NOT_AVAILABLE.getErrorCode(), WindMillError.NOT_AVAILABLE.getMessage());
        }
    }
}
