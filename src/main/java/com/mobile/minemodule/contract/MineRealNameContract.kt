/*
 * Declares model, view and presenter roles for real-name checks: verifying a mobile code,
 * certifying a name with an ID card, and loading text. checkCode returns an Observable that a
 * caller has to subscribe to. The other two model calls answer through a ResponseCallback bound to
 * an activity.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineRealNameResultEntity
import io.reactivex.Observable

interface MineRealNameContract {
    interface Model : BaseViewMarker {
        fun checkCode(mobile: String, mobile_code: String): Observable<String>

        fun certifyRealName(
            name: String,
            idCard: String,
            antiAddictedOpen: Int,
            activity: BaseActivity,
            callback: ResponseCallback<MineRealNameResultEntity>
        )

        fun getRealNameText(activity: BaseActivity, callback: ResponseCallback<MineRealNameEntity>)
    }

    interface View : IBaseView {

        fun onCheckCodeSuccess() {}

        fun onCheckCodeFail(msg: String?) {}

        fun onCertifySuccess(data: MineRealNameResultEntity?) {}

        fun onCertifyCodeFail(msg: String?) {}

        /**
         * All view methods have empty default bodies. getRealNameText has two failure paths,
         * getTextError and getTextFail, and an implementer that overrides only one of them will
         * silently ignore the other.
         */
        fun getTextSuccess(data: MineRealNameEntity?) {}

        fun getTextError(msg: String?) {}

        fun getTextFail(msg: String?) {}
    }

    interface Presenter {
        fun checkCode(mobile: String, mobile_code: String)

        fun certifyRealName(name: String, idCard: String, antiAddictedOpen: Int, activity: BaseActivity)

        fun getRealNameText(activity: BaseActivity)
    }
}
