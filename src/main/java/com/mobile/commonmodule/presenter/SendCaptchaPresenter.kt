/*
 * Asks SendCaptchaModel to send a captcha for a mobile number and type, passing the activity
 * along, and tells the view whether it worked.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.model.SendCaptchaModel

class SendCaptchaPresenter: BasePresenter<SendCaptchaContract.Model, SendCaptchaContract.View>(),SendCaptchaContract.Presenter {
    override fun createModule(): SendCaptchaContract.Model {
        return SendCaptchaModel()
    }

    override fun sendCaptcha(mobile: String, type: String, activity: BaseActivity) {
        getModule()?.sendCaptcha(mobile,type,activity,object : ResponseCallback<String> {
            // The returned string is ignored, so any success, even one with a null body, counts as
            // sent.
            override fun success(response: String?) {
                getView()?.sendCaptchaSuccess()
            }

            // A fail and an error both end in sendCaptchaFail, each carrying its own message.
            override fun fail(s: String?) {
                getView()?.sendCaptchaFail(s)
            }

            override fun error(error: String?) {
                getView()?.sendCaptchaFail(error)
            }

        })
    }
}
