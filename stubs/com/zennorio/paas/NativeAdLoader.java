// Plain stand-in for the ad union SDK's loader: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.model.NativeAdSize;
import com.ad3839.sdk.NativeAdCallback;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class NativeAdLoader extends BaseAdLoader {
    public NativeAdCallback callback;
    public NativeAdSize adSize;

    public NativeAdLoader(AdPositionMeta adConfig) {
        super(adConfig);
    }
}
