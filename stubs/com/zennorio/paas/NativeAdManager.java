// Plain stand-in for the ad union SDK's manager: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbNativeAdListener;

public class NativeAdManager extends AdLoaderManager<HykbNativeAdListener, NativeAdLoader> {
    public static class Holder {
        public static final NativeAdManager INSTANCE = new NativeAdManager();
    }
}
