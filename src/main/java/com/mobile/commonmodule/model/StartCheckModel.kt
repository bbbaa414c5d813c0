/*
 * Runs two independent checks against the common API service and hands each result to a
 * ResponseCallback. One check is for an item given by type and id; the other is for a map of
 * package entries. Both methods map exceptions to fail with no message and server failures to fail
 * with the message. Both pass any body, null included, to success. Neither method stores state, so
 * the calls can be made in any order.
 */
package com.mobile.commonmodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.toJson
import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.StartCheckContract
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.VirtualTransferCheckEntity
import java.util.HashMap

class StartCheckModel : StartCheckContract.Model {
    /**
     * Unlike checkVirtualTransfer, this passes the caller's activity and showLoading flag straight
     * through to the scheduler helper instead of a fixed false.
     */
    override fun check(type: String, id: String, activity: BaseActivity, showLoading: Boolean, callback: ResponseCallback<StartCheckRespEntity>) {
        CommonApiProvider.getApiService().startCheck(type, id)
                .compose(RxUtil.rxSchedulerHelper(activity, showLoading))
                .subscribe(object : ResponseObserver<StartCheckRespEntity?>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: StartCheckRespEntity?) {
                        callback.success(response)
                    }
                })
    }

    /**
     * Takes a HashMap of string pairs and involves no activity; the transformer is built with a
     * fixed false.
     */
    override fun checkVirtualTransfer(packages: HashMap<String, String>, callback: ResponseCallback<VirtualTransferCheckEntity>) {
        // The whole map is serialized to one JSON string by toJson and sent as a single argument.
        CommonApiProvider.getApiService().checkVirtualTransfer(packages.toJson())
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<VirtualTransferCheckEntity?>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: VirtualTransferCheckEntity?) {
                        callback.success(response)
                    }
                })
    }
}
