/*
 * Splits the friend-request permission screen into model, view and presenter; the presenter calls
 * the model's Observables and reports results to the view.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.socialmodule.entity.SocialGetApplicationSettingStatusRespEntity

import io.reactivex.Observable

interface SocialApplicationSettingStatusContract {
    interface Model : BaseViewMarker {
        fun getStatus(): Observable<SocialGetApplicationSettingStatusRespEntity>

        fun setStatus(type: String): Observable<String>
    }

    interface View : IBaseView {
        fun setStatusSuccess()

        fun getSuccess(status: Boolean)
    }

    interface Presenter {
        fun getStatus()

        /**
         * Takes a Boolean while Model.setStatus takes a String, so a presenter must convert the
         * flag before calling the model.
         */
        fun setStatus(status: Boolean)
    }
}
