/*
 * Makes the network calls for account binding: bind a third-party account by type, open ID and
 * token, unbind by id, and fetch the current binding info. Each call gets the API service from
 * MineApiServiceHolder, runs the Observable through RxUtil.rxSchedulerHelper with the caller's
 * activity, and subscribes a ResponseObserver that passes the outcome to the given
 * ResponseCallback. Bind and unbind pass true to the scheduler helper, while the fetch passes
 * false. No state is kept between calls.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineAccountBindContract
import com.mobile.minemodule.entity.MineAccountBindingRespEntity

class MineAccountBindModel : MineAccountBindContract.Model {

    override fun accountBind(
        activity: BaseActivity,
        type: String,
        openID: String,
        token: String,
        callback: ResponseCallback<String>
    ) {
        MineApiServiceHolder.instance.getApiService().acccountBind(type, openID, token)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<String>() {

                override fun onFail(message: String?) {
                    // The base class's onFail runs before the callback hears of the failure, so
                    // its handling always comes first.
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    // The response string is forwarded as it is, null included.
                    callback.success(response)
                }
            })
    }

    override fun accountUnBind(activity: BaseActivity, id: String, callback: ResponseCallback<String>) {
        MineApiServiceHolder.instance.getApiService().acccountUnbind(id)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<String>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    callback.success(response)
                }
            })
    }

    override fun requestData(
        activity: BaseActivity,
        callback: ResponseCallback<MineAccountBindingRespEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().getAcccountBindInfo()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineAccountBindingRespEntity>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineAccountBindingRespEntity?) {
                    // A null entity is not forwarded, so in that case the callback gets neither
                    // success nor fail.
                    if (response != null) {
                        callback.success(response)
                    }
                }
            })
    }
}
