// Plain stand-in for the ad union SDK's loader: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.os.Bundle;

import com.ad3839.sdk.RewardVideoCallback;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class RewardVideoAdLoader extends BaseAdLoader {
    public RewardVideoCallback callback;
    public RewardVideoAdapter adapter;
    public Bundle showOptions;

    public RewardVideoAdLoader(AdPositionMeta adConfig) {
        super(adConfig);
    }
}
