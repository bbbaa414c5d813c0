/*
 * Fetches the dress-up mall data for a fragment and reports it through a ResponseCallback. The
 * request passes false to rxSchedulerHelper with the fragment and ends in a ResponseObserver. Each
 * of its three hooks either calls the callback or, for a null body, does nothing.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallDressupContract
import com.mobile.minemodule.entity.MineMallDressupRespEntity

class MineMallDressupModel : MineMallDressupContract.Model {

    /**
     * 请求数据
     */
    override fun requestData(fragment: BaseFragment, callback: ResponseCallback<MineMallDressupRespEntity>) {
        MineApiServiceHolder
                .instance
                .apiService
                .getDressUps()
                .compose(RxUtil.rxSchedulerHelper(fragment,false))
                .subscribe(object : ResponseObserver<MineMallDressupRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        // Exceptions call fail with no message once the base handling has run,
                        // unlike server failures, which carry their text.
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMallDressupRespEntity?) {
                        // A null body reaches neither success nor fail.
                        response?.apply { callback.success(this) }
                    }
                })
    }
}
