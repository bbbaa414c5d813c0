// Plain stand-in for the Pangle ad SDK's TTAdNative: every load fails through its listener.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_MSG = "ad sdk not available";

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd splashAd);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd splashAd);

        void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * Fails at once on the calling thread here, unlike Pangle, which requests the ad and answers
     * later.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (listener != null) {
            listener.onSplashLoadFail(new CSJAdError(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (listener != null) {
            listener.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }
}
