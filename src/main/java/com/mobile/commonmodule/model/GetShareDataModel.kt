/*
 * Fetches what a share needs. getShareData subscribes itself, with the scheduler tied to the given
 * activity, and relays success or failure to a ResponseCallback. getShareImgData returns its
 * request unsubscribed and without a scheduler, leaving both to the caller.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import io.reactivex.Observable

class GetShareDataModel : GetShareDataContract.Model {

    override fun getShareData(
        type: String,
        shareID: String,
        rid: String,
        hostUid: String,
        activity: BaseActivity,
        callback: ResponseCallback<CommonShareRespEntity>
    ) {
        // The four identifiers go to the API unchanged, in the same order.
        CommonApiProvider.getApiService().getShareData(type, shareID, rid, hostUid)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<CommonShareRespEntity>() {
                // super.onFail runs before the caller's fail gets the message.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: CommonShareRespEntity) {
                    callback.success(response)
                }
            })
    }

    /**
     * Nothing is composed or subscribed here.
     */
    override fun getShareImgData(): Observable<CommonShareImgRespEntity> {
        return CommonApiProvider.getApiService().getShareImgData()
    }
}
