// Plain stand-in for the ad union SDK's loader: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.sdk.InterstitialCallback;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class InterstitialAdLoader extends BaseAdLoader {
    public InterstitialCallback callback;
    public InterstitialAdapter adapter;

    public InterstitialAdLoader(AdPositionMeta adConfig) {
        super(adConfig);
    }
}
