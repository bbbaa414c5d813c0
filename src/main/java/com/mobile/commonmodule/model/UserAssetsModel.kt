/*
 * Fetches user assets data through an argument-free call on the common API service and passes the
 * result to the callback, using the transformer with false.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.UserAssetsContract
import com.mobile.commonmodule.entity.UserAssetsRespEntity

class UserAssetsModel : UserAssetsContract.Model {
    override fun getUserAssets(callback: ResponseCallback<UserAssetsRespEntity>) {
        CommonApiProvider.getApiService().getUserAssets().compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<UserAssetsRespEntity?>() {
                // Failure messages go to callback.fail after the base handling; success forwards
                // the body as it is, including null.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: UserAssetsRespEntity?) {
                    callback.success(response)
                }
            })
    }
}
