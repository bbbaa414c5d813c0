/*
 * Declares an MVP contract for reward and native ad requests. Each Presenter method has a matching
 * Model method that returns an Observable. The View gets failures with no detail, and successes as
 * a message or an ExitGameAdInfoEntity.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity
import io.reactivex.Observable

interface CommonExitGameAdContract {
    interface Presenter {
        //获取奖励
        fun getAdReward()
        //获取原生广告信息
        fun getNativeAd(ids: String)
        //原生广告加载成功
        fun loadNativeADSuccess(id: String)
    }

    interface View : IBaseView {
        //获取奖励失败
        fun getAdRewardFail()
        //获取奖励提示信息
        fun getAdRewardSuccess(msg: String)
        /*获取原生广告失败*/
        fun getNativeAdFail()
        fun getNativeAdSuccess(info: ExitGameAdInfoEntity)
    }

    interface Model : BaseViewMarker {
        /**
         * Returns CommonBaseData, while the View success method takes a String message, so the
         * message is taken out of that result first.
         */
        fun getAdReward(): Observable<CommonBaseData>

        fun getNativeAd(ids: String): Observable<ExitGameAdInfoEntity>

        fun loadNativeADSuccess(id: String): Observable<CommonBaseData>
    }
}
