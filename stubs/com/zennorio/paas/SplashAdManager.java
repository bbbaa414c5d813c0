// Plain stand-in for the ad union SDK's manager: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbSplashAdListener;

public class SplashAdManager extends AdLoaderManager<HykbSplashAdListener, SplashAdLoader> {
    public static class Holder {
        public static final SplashAdManager INSTANCE = new SplashAdManager();
    }
}
