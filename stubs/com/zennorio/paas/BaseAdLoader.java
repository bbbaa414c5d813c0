// Plain stand-in for the ad union SDK's loader (no ad platform SDK runs here, so none is selected): no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.app.Activity;

import com.ad3839.adunion.core.model.AdPositionMeta;

import java.lang.ref.WeakReference;

public class BaseAdLoader {
    public final AdPositionMeta adConfig;
    public WeakReference<Activity> activityRef;
    public boolean ready;
    public String platform;

    public BaseAdLoader(AdPositionMeta adConfig) {
        this.adConfig = adConfig;
    }

    public boolean selectPlatform() {
        return false;
    }

    public void loadPlatform(String platform) {
    }
}
