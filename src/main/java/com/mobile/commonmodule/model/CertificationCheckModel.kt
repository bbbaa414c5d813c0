/*
 * Asks the server whether certification of the given type is in place and reports the answer
 * through a ResponseCallback. The two check overloads differ only in whether the scheduler helper
 * is tied to an activity or a fragment. Both hand off to one shared subscriber.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.CertificationCheckContract
import io.reactivex.Observable

class CertificationCheckModel : CertificationCheckContract.Model {

    override fun check(type: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        subscribe(CommonApiProvider.getApiService().certificationCheck(type).compose(RxUtil.rxSchedulerHelper(activity, false)), callback)
    }

    override fun check(type: String, fragment: BaseFragment, callback: ResponseCallback<String>) {
        subscribe(CommonApiProvider.getApiService().certificationCheck(type).compose(RxUtil.rxSchedulerHelper(fragment, false)), callback)
    }

    private fun subscribe(observable: Observable<String>, callback: ResponseCallback<String>) {
        observable.subscribe(object : ResponseObserver<String>() {
            // super.onFail runs first, so the observer's own failure handling happens before the
            // caller hears of the failure.
            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            override fun onSuccess(response: String) {
                callback.success(response)
            }
        })
    }
}
