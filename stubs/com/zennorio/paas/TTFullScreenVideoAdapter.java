// Plain stand-in for the ad union SDK's Pangle full-screen adapter: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.sdk.FullScreenVideoCallback;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class TTFullScreenVideoAdapter extends FullScreenVideoAdapter {
    public TTFullScreenVideoAd fullScreenVideoAd;
    public FullScreenVideoCallback callback;
}
