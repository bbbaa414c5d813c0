// Plain stand-in for the ad union SDK's loader: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class SplashAdLoader extends BaseAdLoader {
    public SplashAdCallback callback;
    public WeakReference<ViewGroup> containerRef;

    public SplashAdLoader(AdPositionMeta adConfig) {
        super(adConfig);
    }
}
