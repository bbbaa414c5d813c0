/*
 * Sets the contract for an ad provider: load a splash ad into a ViewGroup, report results through
 * an optional CustomAdListener, then call release() to free what the load holds.
 */
package com.mobile.commonmodule.ad

import android.app.Activity
import android.view.ViewGroup
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener

abstract class AdProduct {
    abstract fun loadSplashAd(
        ad: SplashAdEntity,
        viewGroup: ViewGroup,
        activity: BaseActivity,
        listener: CustomAdListener? = null
    )

    /**
     * Does nothing unless a subclass overrides it, so callers can request a native ad from any
     * provider.
     */
    open fun loadNativeAd(
        adID: String,
        wdth: Float,
        height: Float,
        viewGroup: ViewGroup,
        activity: Activity,
        listener: CustomAdListener? = null
    ) {
    }

    abstract fun release()
}
