// Plain stand-in for the ad union SDK's manager: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.listener.HykbRewardVideoAdListener;

public class RewardVideoAdManager extends AdLoaderManager<HykbRewardVideoAdListener, RewardVideoAdLoader> {
    public static class Holder {
        public static final RewardVideoAdManager INSTANCE = new RewardVideoAdManager();
    }
}
