/*
 * Sends an account logout request made of a type, a phone number and a code through the common API
 * service, and relays the outcome to a ResponseCallback. The two overloads build the same request.
 * They differ only in how the scheduler transformer is made: one uses the given activity with
 * false, the other uses true with no activity. The result arrives asynchronously, after subscribe
 * has returned.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.LogoutOperateContract

class LogoutOperateModel : LogoutOperateContract.Model {

    override fun logoutOperate(
            type: String,
            mobile: String,
            mobile_code: String,
            activity: BaseActivity,
            callback: ResponseCallback<String>
    ) {
        val apiService = CommonApiProvider.getApiService()
        val compose = RxUtil.rxSchedulerHelper<String>(activity, false)
        apiService.logoutOperate(type, mobile, mobile_code).compose(compose).subscribe(object : ResponseObserver<String?>() {
            // The base observer's onFail runs first, then the message, which may be null, is
            // passed on to callback.fail.
            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            // A null response body is still passed to callback.success unchanged.
            override fun onSuccess(response: String?) {
                callback.success(response)
            }

        })
    }

    override fun logoutOperate(type: String, mobile: String, mobile_code: String, callback: ResponseCallback<String>) {
        val apiService = CommonApiProvider.getApiService()
        // Same request as the overload above; only the transformer differs, built here without an
        // activity.
        val compose = RxUtil.rxSchedulerHelper<String>(true)
        apiService.logoutOperate(type, mobile, mobile_code).compose(compose).subscribe(object : ResponseObserver<String?>() {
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
