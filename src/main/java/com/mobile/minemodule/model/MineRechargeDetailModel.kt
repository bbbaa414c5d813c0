/*
 * Requests one page of recharge detail records filtered by scope, type and status and reports it
 * to a ResponseCallback. Unlike the view-bound models, it uses the rxSchedulerHelper overload that
 * takes only the flag, with no activity or fragment.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineRechargeDetailContract
import com.mobile.minemodule.entity.MineRechargeDetailRespEntity

class MineRechargeDetailModel : MineRechargeDetailContract.Model {

    override fun requestData(
        page: Int,
        scope: String,
        type: String,
        status: String,
        callback: ResponseCallback<MineRechargeDetailRespEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().getRechargeDetailList(page, scope, type, status)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineRechargeDetailRespEntity>() {
                override fun onSuccess(response: MineRechargeDetailRespEntity?) {
                    // Null responses are dropped and reach no callback method.
                    response?.let { callback.success(it) }
                }

                // Exceptions are reported through fail with an empty string, so both failure paths
                // end in fail with a message argument.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail("")
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

}
