/*
 * Loads one page of rank data for a given id and style ID and passes it to a ResponseCallback,
 * tying the request to the fragment through RxUtil.rxSchedulerHelper.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineRankIndexSubContract
import com.mobile.minemodule.entity.MineRankSubRespEntity

class MineRankIndexSubModel : MineRankIndexSubContract.Model {
    override fun requestData(page: Int, id: String, styleID: String, fragment: BaseFragment, callback: ResponseCallback<MineRankSubRespEntity>) {
        MineApiServiceHolder.instance.getApiService().getRanKSubData(id,styleID).compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object : ResponseObserver<MineRankSubRespEntity>() {
                override fun onSuccess(response: MineRankSubRespEntity?) {
                    // A null response is dropped, so the callback then gets neither success nor
                    // fail.
                    response?.let { callback.success(it) }
                }

                // Exceptions end in the no-argument fail, while server-side failures pass their
                // message through onFail below.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

}
