/*
 * Loads one page of the list and reports it to a ResponseCallback. The scheduler helper is bound
 * to the fragment with false, where the detail requests pass true.
 */
package com.mobile.findmodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.findmodule.api.FindApiHolder
import com.mobile.findmodule.contract.FindIndexContract
import com.mobile.findmodule.entity.FindIndexRespEntity

class FindIndexModel : FindIndexContract.Model {
    override fun requestData(page: Int, fragment: BaseFragment, callback: ResponseCallback<FindIndexRespEntity>) {
        FindApiHolder.getApiService().getFindList(page)
                .compose(RxUtil.rxSchedulerHelper(fragment, false))
                .subscribe(object : ResponseObserver<FindIndexRespEntity>() {

                    override fun onSuccess(response: FindIndexRespEntity?) {
                        // A null body is dropped silently, so the callback receives neither
                        // success nor fail for it.
                        response?.let { callback.success(response) }
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    // An exception maps to the no-argument fail(), so the caller gets no message
                    // for it.
                    override fun onException(reason: ResponseObserver.ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }
                })
    }
}
