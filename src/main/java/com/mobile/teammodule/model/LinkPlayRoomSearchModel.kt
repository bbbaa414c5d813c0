/*
 * Runs a paged room search and reports through a ResponseCallback instead of returning an
 * Observable. The request is scheduled through RxUtil and subscribed here, and ResponseObserver's
 * exception, failure and success hooks are each mapped onto the callback.
 */
package com.mobile.teammodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.LinkPlayRoomSearchContract
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import team.repository.ApiClient

class LinkPlayRoomSearchModel : LinkPlayRoomSearchContract.Model {

    override fun requestData(gid: String,
                             page: Int,
                             type: Int,
                             search: String,
                             callback: ResponseCallback<TeamLinkPlayRespEntity>) {
        ApiClient.getLinkPlayApi()
            .getLinkPlaySearch(gid, page, type, search, 20)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<TeamLinkPlayRespEntity>() {

                // Exceptions reach the callback as fail() with no message, unlike onFail, which
                // forwards the server's message.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // A null response is dropped, so the callback then gets neither success nor fail.
                override fun onSuccess(response: TeamLinkPlayRespEntity?) {
                    response?.let { callback.success(it) }
                }
            })
    }
}
