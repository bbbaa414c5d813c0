/*
 * Asks the login API service to send a verification code for a phone number and request type, then
 * reports the result to the callback. The transformer is built from the calling activity with
 * false.
 */
package com.mobile.commonmodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.SendCaptchaContract

class SendCaptchaModel : SendCaptchaContract.Model {
    override fun sendCaptcha(
        mobile: String,
        type: String,
        activity: BaseActivity,
        callback: ResponseCallback<String>
    ) {
        CommonApiProvider.getLoginApiService().sendCaptcha(mobile, type)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<String?>() {
                // Exceptions reach the callback as fail with no message, server failures carry
                // their message, and success forwards the body even when it is null.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    callback.success(response)
                }

            })
    }
}
