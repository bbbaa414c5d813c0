/*
 * MVP contract for a banner strip. The model returns a MineBannerAdEntity, and the presenter turns
 * it into the BannerItem list the view receives.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.BannerItem
import com.mobile.minemodule.entity.MineBannerAdEntity
import io.reactivex.Observable

interface MineBannerContract {

    interface View : IBaseView {
        fun onGetBanner(list: List<BannerItem>)
        /**
         * This is the only failure path and carries just a message.
         */
        fun onGetBannerFail(msg: String)
    }

    interface Presenter {
        /**
         * No activity or fragment is passed, unlike most contracts here.
         */
        fun getBanner()
    }

    interface Model : BaseViewMarker {
        fun getBanner(): Observable<MineBannerAdEntity>
    }

}
