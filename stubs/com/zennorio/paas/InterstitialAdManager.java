// Plain stand-in for the ad union SDK's manager: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbInterstitialAdListener;

public class InterstitialAdManager extends AdLoaderManager<HykbInterstitialAdListener, InterstitialAdLoader> {
    public static class Holder {
        public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    }
}
