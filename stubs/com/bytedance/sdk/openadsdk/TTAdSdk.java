// Plain stand-in for the Pangle ad SDK's TTAdSdk: it never starts, so start() reports failure.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final int NOT_AVAILABLE = -1;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(NOT_AVAILABLE, "ad sdk not available");
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
