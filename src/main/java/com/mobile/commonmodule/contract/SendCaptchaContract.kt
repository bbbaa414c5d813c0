/*
 * Defines a captcha send request by mobile and type, tied to a BaseActivity. The Model reports
 * through a String ResponseCallback, and the View must handle failure while its success handler
 * has an empty default.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface SendCaptchaContract {
    interface Model : BaseViewMarker {
        fun sendCaptcha(mobile: String, type: String, activity: BaseActivity, callback: ResponseCallback<String>)
    }

    interface View : IBaseView {
        fun sendCaptchaSuccess() {}
        fun sendCaptchaFail(msg: String?)
    }

    interface Presenter {
        fun sendCaptcha(mobile: String, type: String,activity: BaseActivity)
    }
}
