/*
 * A rewarded video ad bound to one unit id. The constructor stores the id and preloads at once,
 * fetching that unit's ad source from AdManager and passing it to loadAd.
 */
package com.h4399.mads;

import android.app.Activity;

import com.h4399.mads.base.BaseVideoAds;
import com.h4399.mads.internal.ads.AdManager;
import com.h4399.mads.listener.OnVideoAdListener;

public class OpmVideoAds extends BaseVideoAds {

    private String unitId;

    public OpmVideoAds(Activity context, String unitId, OnVideoAdListener listener) {
        super(context, listener);
        this.unitId = unitId;
        preloadAd(context);
    }

    @Override
    public void preloadAd(Activity context) {
        adSource = AdManager.getInstance().getAdSource(unitId);
        loadAd(context, adSource);
    }
}
