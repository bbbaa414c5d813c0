/*
 * Fetches the tag type list for one id and forwards it to a ResponseCallback, using the
 * rxSchedulerHelper overload with no activity or fragment.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTagGameContract
import com.mobile.minemodule.entity.MineTagGameRespEntity

class MineTagGameModel : MineTagGameContract.Model {

    override fun requestData(id: String, callback: ResponseCallback<MineTagGameRespEntity>) {
        MineApiServiceHolder.instance.getApiService().getTagTypeList(id).compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineTagGameRespEntity>() {
                override fun onSuccess(response: MineTagGameRespEntity?) {
                    // The response is passed on even when null, so the success handler must accept
                    // null.
                    callback.success(response)
                }

                // Only server failures reach the callback; exceptions stay with the base
                // ResponseObserver because onException is not overridden.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

}
