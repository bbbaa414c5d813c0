/*
 * Declares the MVP contract for ad requests. The Presenter takes calls from the UI, the Model
 * returns an RxJava Observable for each matching request, and the View declares callbacks for
 * success, failure and failed video results, each tagged with the ad type string.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonAdRespEntity
import com.mobile.commonmodule.entity.CommonCustomAdRespEntity
import io.reactivex.Observable

interface AdContract {

    interface Presenter {
        /**
         * Presenter methods return nothing, so outcomes can reach the caller only through the View
         * callbacks.
         */
        fun getAdInfo(type: String, activity: BaseActivity, showLoading: Boolean)

        fun notification(id: String, activity: BaseActivity, showLoading: Boolean)

        fun videoAdFailed(id: String, type: String)

        fun getCustomAdInfo()
    }

    interface View : IBaseView {

        fun getAdSuccess(respon: CommonAdRespEntity, type: String)

        fun getAdFail(msg: String?)

        fun videoAdFailed(respon: CommonAdRespEntity, type: String)

        /**
         * Lets other code reach this view's presenter without keeping a separate reference to it.
         */
        fun getAdPresenter(): Presenter

        fun getCustomAd()

        fun getCustomAdInfoSuccess(info: CommonCustomAdRespEntity)

    }

    interface Model : BaseViewMarker {
        fun getAdInfo(type: String): Observable<CommonAdRespEntity>
        fun notification(id: String): Observable<String>
        /**
         * A failed video report still yields a CommonAdRespEntity, which has the same shape as the
         * View's videoAdFailed argument.
         */
        fun videoAdFailed(id: String, type: String): Observable<CommonAdRespEntity>

        fun getCustomAdInfo(): Observable<CommonCustomAdRespEntity>
    }
}
