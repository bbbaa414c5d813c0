/*
 * Fetches the message centre's data from CommonApiProvider's API service. requestData subscribes
 * itself and reports through the callback it is given. The other calls return the Observable
 * unsubscribed, so the presenter chooses the schedulers and subscribes.
 */
package com.mobile.commonmodule.msg

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import io.reactivex.Observable

class MsgIndexModel : MsgIndexContract.Model {

    override fun requestData(page: String, callback: ResponseCallback<MsgIndexRespEntity>) {
        CommonApiProvider.getApiService().getMsgIndexData(page)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MsgIndexRespEntity>() {
                override fun onSuccess(response: MsgIndexRespEntity) {
                    callback.success(response)
                }

                // The base failure handling runs first, and then the same message is handed on to
                // the callback.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    override fun addTopOperate(id: String, status: String): Observable<TopOperateResult> =
        CommonApiProvider.getApiService().addTopOperate(id, status)

    override fun removeMsg(friendID: String): Observable<String> = CommonApiProvider.getApiService().removeMsg(friendID)

    override fun updateBarAndApplyCount(): Observable<UpdaterBarAndApplyRespEntity> =
        CommonApiProvider.getApiService().updateBarAndApplyCount()
}
