// Plain stand-in for the operating platform ad SDK's video ad base: no ad service runs here, so no ad loads.
package com.h4399.mads.base;

import android.app.Activity;

import com.h4399.mads.internal.model.PlatformData;
import com.h4399.mads.listener.OnVideoAdListener;

public abstract class BaseVideoAds {
    protected final OnVideoAdListener listener;
    protected PlatformData adSource;

    public BaseVideoAds(Activity context, OnVideoAdListener listener) {
        this.listener = listener;
    }

    public abstract void preloadAd(Activity context);

    protected void loadAd(Activity context, PlatformData source) {
        if (listener != null) {
            listener.onLoadFailed(source == null ? "no ad source" : "ad service not available");
        }
    }
}
