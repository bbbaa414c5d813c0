/*
 * Loads one BeiZi splash ad into the given container and shows it there as soon as it loads. Load
 * success, failure, close and click are forwarded to the caller's listener, and shown and tick
 * events are dropped. The SDK object is kept in splashAd so the load callback can show it, and
 * release only drops that reference.
 */
package com.mobile.commonmodule.ad

import android.view.ViewGroup
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener

/** The BeiZi splash ad (advertiser_sdk "2"), shown in the container once loaded. */
class AdProductBZ : AdProduct() {
    private var splashAd: SplashAd? = null

    override fun loadSplashAd(ad: SplashAdEntity, viewGroup: ViewGroup, activity: BaseActivity, listener: CustomAdListener?) {
        splashAd = SplashAd(activity, null, ad.advertiserId, object : AdListener {
            override fun onAdLoaded() {
                listener?.onLoadSuccess()
                // Reads the field, so a release before the load completes turns the show into a
                // no-op.
                splashAd?.show(viewGroup)
            }

            override fun onAdShown() {}

            override fun onAdFailedToLoad(errorCode: Int) {
                // Error codes reach the listener as decimal text, so 4001 becomes "4001".
                listener?.onLoadFailed(errorCode.toString())
            }

            override fun onAdClosed() {
                listener?.onAdClose()
            }

            override fun onAdTick(millisUntilFinished: Long) {}

            override fun onAdClicked() {
                // Reported with false, where AdProductCustom reports true.
                listener?.onAdClicked(false)
            }
        }, 5000)
        // Uses the container's measured size, which is 0 by 0 if the container has not been
        // measured yet.
        splashAd?.loadAd(viewGroup.measuredWidth, viewGroup.measuredHeight)
    }

    override fun release() {
        splashAd = null
    }
}
