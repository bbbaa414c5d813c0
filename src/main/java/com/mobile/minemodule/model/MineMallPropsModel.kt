/*
 * Fetches the mall props list and relays the outcome to a ResponseCallback. It also exposes an
 * item update call as a cold Observable that the caller must subscribe to.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallPropsContract
import com.mobile.minemodule.entity.MineMallPropsRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import io.reactivex.Observable

class MineMallPropsModel: MineMallPropsContract.Model{
    override fun requestData(page: Int, fragment: BaseFragment, callback: ResponseCallback<MineMallPropsRespEntity>) {
        // Scheduling is bound to the passed fragment through rxSchedulerHelper, so the request
        // follows that fragment rather than running unattached.
        MineApiServiceHolder.instance.getApiService().getProps()
            .compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object: ResponseObserver<MineMallPropsRespEntity>(){
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    // An exception is reported as fail() with no message, while onFail below
                    // forwards the server's message.
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineMallPropsRespEntity?) {
                    // A null response calls neither success nor fail, so the callback gets no
                    // answer in that case.
                    response?.run {
                        callback.success(this)
                    }
                }
            })
    }

    /**
     * Nothing is sent until the caller subscribes, and this request goes through
     * CommonApiProvider, not MineApiServiceHolder.
     */
    override fun updateItem(id: String): Observable<MineMallPropsTypeItemUpdateEntity> =
        CommonApiProvider.getApiService().updateGoodInfo(id)
}
