/*
 * Declares roles for login: the presenter takes the login type, mobile, openid, access token, code
 * and display options, and the model performs the request through a ResponseCallback of
 * CommonLoginResEntity.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonLoginResEntity

interface MineLoginContract {
    interface Presenter {
        fun login(type: String, mobile: String, openid: String, accesToken: String, code: String, activity: BaseActivity, showLoading: Boolean, screenName: String?)
    }

    //  两种状态
    interface View : IBaseView {
        fun loginSuccess(data: CommonLoginResEntity?)
        fun loginFail(s: String?)
    }

    interface Model : BaseViewMarker {
        /**
         * Takes every presenter argument except screenName, so that value stays on the presenter
         * side.
         */
        fun loging(type: String, mobile: String, openid: String, accesToken: String, code: String, activity: BaseActivity, callback: ResponseCallback<CommonLoginResEntity>, showLoading: Boolean)
    }
}
