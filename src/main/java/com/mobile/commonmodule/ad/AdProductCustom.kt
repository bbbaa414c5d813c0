/*
 * Shows the app's own splash ad by putting a full-size CustomAdView in the container. Its click,
 * close and shown events go to the caller's listener, and being shown counts as a load success.
 * The view is kept so release can free it.
 */
package com.mobile.commonmodule.ad

import android.view.ViewGroup
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener
import com.mobile.commonmodule.widget.CustomAdView

/**
 * The app's own splash ad (advertiser_sdk "3"): its picture for show_time seconds, skippable after
 * skip_time; a tap asks the host to run the ad's jump.
 */
class AdProductCustom : AdProduct() {
    private var view: CustomAdView? = null

    override fun loadSplashAd(ad: SplashAdEntity, viewGroup: ViewGroup, activity: BaseActivity, listener: CustomAdListener?) {
        val adView = CustomAdView(activity)
        view = adView
        adView.listener = object : CustomAdView.CustomAdViewListener {
            override fun onAdClicked() {
                // Reported with true, where AdProductBZ reports false.
                listener?.onAdClicked(true)
            }

            override fun onAdClose() {
                listener?.onAdClose()
            }

            override fun onAdShown() {
                listener?.onLoadSuccess()
            }
        }
        // Clears the container first so the ad view is its only child.
        viewGroup.removeAllViews()
        viewGroup.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A time that is missing or not a whole number becomes 0: show_time "5" gives 5, but "5s"
        // gives 0.
        adView.setData(ad.img, ad.show_time?.toIntOrNull() ?: 0, ad.skip_time?.toIntOrNull() ?: 0)
    }

    override fun release() {
        // Releases the view before dropping it, so a second call finds null and does nothing.
        view?.release()
        view = null
    }
}
