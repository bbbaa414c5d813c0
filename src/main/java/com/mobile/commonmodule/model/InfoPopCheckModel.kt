/*
 * Sends one request asking the server whether to show an info pop for the given site, game and
 * type. The reply entity, or the failure message, goes back through the ResponseCallback.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.entity.InfoPopCheckRespEntity

class InfoPopCheckModel : InfoPopCheckContract.Model {

    /**
     * showLoading is handed to the scheduler helper along with the activity.
     */
    override fun check(
        site: String,
        gid: String,
        loadfinish: String,
        type: String,
        huid: String,
        activity: BaseActivity,
        showLoading: Boolean,
        callback: ResponseCallback<InfoPopCheckRespEntity>
    ) {
        CommonApiProvider.getApiService().infoPopCheck(site, loadfinish, gid, type, huid)
            .compose(RxUtil.rxSchedulerHelper(activity, showLoading))
            .subscribe(object : ResponseObserver<InfoPopCheckRespEntity>() {
                // The observer's own onFail runs before the caller's fail gets the message.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: InfoPopCheckRespEntity) {
                    callback.success(response)
                }
            })
    }
}
