// Plain stand-in for the ad union SDK's manager: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbFullScreenVideoAdListener;

public class FullScreenAdManager extends AdLoaderManager<HykbFullScreenVideoAdListener, FullScreenVideoLoader> {
    public static class Holder {
        public static final FullScreenAdManager INSTANCE = new FullScreenAdManager();
    }
}
