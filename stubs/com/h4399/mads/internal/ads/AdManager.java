// Plain stand-in for the operating platform ad SDK's ad manager (no platform is configured): no ad service runs here, so no ad loads.
package com.h4399.mads.internal.ads;

import com.h4399.mads.internal.model.PlatformData;
import com.h4399.mads.listener.OnAdInitListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(OnAdInitListener listener) {
        if (listener != null) {
            listener.onAdInitFailed("ad service not available");
        }
    }

    /** The configured source of an ad unit; none is configured here. */
    public PlatformData getAdSource(String unitId) {
        return null;
    }

    public void destroy() {
    }
}
