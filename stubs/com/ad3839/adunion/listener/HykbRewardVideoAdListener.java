// Plain stand-in for the ad union SDK's listener: no ad service runs here, so no ad loads.
package com.ad3839.adunion.listener;

public interface HykbRewardVideoAdListener {
    void onVideoAdFailed(String msg);
}
