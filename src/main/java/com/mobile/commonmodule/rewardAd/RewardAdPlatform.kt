/*
 * Contract for one rewarded-ad source: tagged by its source, it loads with a callback, reports
 * readiness, shows and tears down.
 */
package com.mobile.commonmodule.rewardAd

import android.app.Activity

interface RewardAdPlatform {
    val source: AdSource
    fun load(activity: Activity, params: RewardParams, cb: RewardCallback)
    fun isReady(): Boolean
    fun show(activity: Activity, params: RewardParams)
    fun destroy()
}
