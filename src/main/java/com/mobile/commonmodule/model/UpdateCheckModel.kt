/*
 * Asks the common API service whether an app update is available and delivers the
 * UpdateResponEntity to the callback. The transformer is built from the calling activity with
 * false.
 */
package com.mobile.commonmodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.UpdateCheckContract
import com.mobile.commonmodule.entity.UpdateResponEntity

class UpdateCheckModel : UpdateCheckContract.Model {
    override fun updateCheck(activity: BaseActivity, callback: ResponseCallback<UpdateResponEntity>) {
        CommonApiProvider.getApiService().checkUpdate()
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(object : ResponseObserver<UpdateResponEntity>() {
                    // Only onError is overridden here, so errors reach the callback through error
                    // rather than fail, after the base observer's handling has run.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        callback.error("")
                    }

                    override fun onSuccess(response: UpdateResponEntity) {
                        callback.success(response)
                    }
                })
    }
}
