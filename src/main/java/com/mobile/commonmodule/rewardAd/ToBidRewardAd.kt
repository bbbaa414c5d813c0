/*
 * Adapts the WindMill SDK's rewarded video ad to RewardAdPlatform. load stores the params and
 * callback, resets the reward flag, builds a request with reward extras and attaches a listener
 * that forwards each SDK event to the callback. show plays only once the SDK reports the ad ready;
 * otherwise it reports error -2 through the stored callback. The listener destroys the SDK ad when
 * it closes, and destroy releases the current ad and drops the callback.
 */
package com.mobile.commonmodule.rewardAd

import android.app.Activity
import com.mobile.basemodule.utils.toJson
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo

class ToBidRewardAd : RewardAdPlatform {

    override val source: AdSource = AdSource.TOBID

    /**
     * Ad from the most recent load; replaced by each load and cleared by destroy.
     */
    private var rewardAd: WMRewardAd? = null
    private var params: RewardParams? = null
    /**
     * Kept so show can report a not-ready error; after destroy it is null, so show's error is
     * dropped.
     */
    private var callback: RewardCallback? = null
    /**
     * Ensures the reward fires at most once per load; its value is also passed to onClose.
     */
    private var rewarded = false
    private var loaded = false

    override fun load(activity: Activity, params: RewardParams, cb: RewardCallback) {
        this.params = params
        this.callback = cb
        this.rewarded = false
        this.loaded = false

        val extras = HashMap<String, Any>()
        if (params.extra.isNotEmpty()) {
            // custom_data is sent only when extra is non-empty, while reward name and amount are
            // always sent, the amount as a string.
            extras["custom_data"] = params.extra
        }
        extras["reward_name"] = params.rewardName
        extras["reward_amount"] = params.rewardAmount.toString()

        val request = WMRewardAdRequest(params.adUnitId, "", extras)
        val ad = WMRewardAd(activity, request)
        ad.setRewardAdListener(object : WMRewardAdListener {
            override fun onVideoAdLoadSuccess(placementId: String?) {
                loaded = true
                // A successful load fires both onLoaded and onCached, in that order.
                cb.onLoaded(params)
                cb.onCached()
            }

            override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                // A null error becomes code -1 with a fixed message, so the callback always
                // receives a code.
                cb.onError(error?.errorCode ?: -1, error?.message ?: "load error", params)
            }

            override fun onVideoAdPlayStart(adInfo: AdInfo?) {
                cb.onShow(params)
            }

            override fun onVideoAdPlayEnd(adInfo: AdInfo?) {
                cb.onVideoComplete(params)
            }

            override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
                cb.onError(error?.errorCode ?: -1, error?.message ?: "play error", params)
            }

            override fun onVideoAdClosed(adInfo: AdInfo?) {
                // A null adInfo or a failed serialization falls back to "{}".
                val infoJson = adInfo?.runCatching { toJson() }?.getOrNull() ?: "{}"
                cb.onClose(params, rewarded, infoJson)
                // The callback hears about the close before the SDK ad is destroyed.
                ad.destroy()
            }

            override fun onVideoAdClicked(adInfo: AdInfo?) {
                cb.onClick()
            }

            override fun onVideoRewarded(adInfo: AdInfo?, rewardInfo: WMRewardInfo?) {
                // Duplicate reward events are ignored. The amount and name reported come from
                // params, not the SDK reward info, and isReward defaults to false when rewardInfo
                // is null.
                if (rewarded) return
                rewarded = true
                cb.onReward(
                    params,
                    rewardInfo?.isReward ?: false,
                    params.rewardAmount,
                    params.rewardName
                )
            }
        })
        ad.loadAd()
        // The listener captures this load's ad, params and cb, so its events keep going to that
        // callback even after a later load replaces these fields.
        rewardAd = ad
    }

    override fun isReady(): Boolean = rewardAd?.isReady == true

    override fun show(activity: Activity, params: RewardParams) {
        val ad = rewardAd
        if (ad != null && ad.isReady) {
            val extra = HashMap<String, Any>()
            // Only custom_data from the params given here is sent; listener events still report
            // the params given to load.
            params.extra.takeIf { it.isNotEmpty() }?.let { extra["custom_data"] = it }
            ad.showAd(activity, extra)
        } else {
            // -2 marks not-ready, separate from the -1 used for SDK errors without a code.
            callback?.onError(-2, "tobid ad not ready", params)
        }
    }

    override fun destroy() {
        // runCatching swallows any SDK exception so the fields are still cleared.
        runCatching { rewardAd?.destroy() }
        rewardAd = null
        callback = null
    }
}
