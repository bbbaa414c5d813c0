package com.mobile.commonmodule.rewardAd

import android.app.Activity

/**
 * Shows one reward ad at a time: loads it on its platform and shows it once loaded. The callback
 * hears every event of the load and the show.
 */
object AdManager {

    private var current: RewardAdPlatform? = null

    private fun platformOf(source: AdSource): RewardAdPlatform = when (source) {
        AdSource.TOBID -> ToBidRewardAd()
    }

    fun showAd(activity: Activity, source: AdSource, params: RewardParams, callback: RewardCallback) {
        release()
        val platform = platformOf(source)
        current = platform
        platform.load(activity, params, object : RewardCallback by callback {
            override fun onLoaded(params: RewardParams) {
                callback.onLoaded(params)
                if (!activity.isFinishing) platform.show(activity, params)
            }
        })
    }

    /** Drops the ad being loaded or shown (the web page that asked for it is closing). */
    fun release() {
        current?.destroy()
        current = null
    }
}
