// Plain stand-in for the ad union SDK's loader: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.sdk.FullScreenVideoCallback;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class FullScreenVideoLoader extends BaseAdLoader {
    public FullScreenVideoCallback callback;
    public FullScreenVideoAdapter adapter;
    public int orientation;

    public FullScreenVideoLoader(AdPositionMeta adConfig) {
        super(adConfig);
    }
}
