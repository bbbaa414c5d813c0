/*
 * Fills an AdProduct slot while showing nothing: loadSplashAd neither touches the ViewGroup nor
 * calls the listener, and release() has nothing to free.
 */
package com.mobile.commonmodule.ad

import android.view.ViewGroup
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener

class AdProductEmpty : AdProduct() {
    override fun loadSplashAd(
            ad: SplashAdEntity,
            viewGroup: ViewGroup,
            activity: BaseActivity,
            listener: CustomAdListener?
    ) {

    }

    override fun release() {

    }
}
