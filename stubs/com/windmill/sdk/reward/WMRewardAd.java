// Plain stand-in for the ToBid (WindMill) ad SDK's WMRewardAd: loads fail through the listener, never ready.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onVideoAdLoadError(WindMillError.NOT_AVAILABLE, request == null ? null : request.getPlacementId());
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, HashMap<String, Object> options) {
        if (listener != null) {
            listener.onVideoAdPlayError(WindMillError.NOT_AVAILABLE, request == null ? null : request.getPlacementId());
        }
    }

    public void destroy() {
        listener = null;
    }
}
