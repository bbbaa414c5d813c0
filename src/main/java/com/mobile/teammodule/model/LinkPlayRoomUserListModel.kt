/*
 * Serves a room's online and limited user lists as raw Observables for the caller to subscribe to.
 * It also runs two callback-style requests, limit info for one user and lifting a limit, which are
 * scheduled and subscribed here. Those two forward only onFail and onSuccess. Exceptions are left
 * to ResponseObserver's own handling and never reach the callback.
 */
package com.mobile.teammodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.LinkPlayRoomUserListContract
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserListEntity
import com.mobile.teammodule.entity.TeamLinkPlayRemoveLimitRespon
import com.mobile.teammodule.entity.TeamLinkPlayUserListEntity
import io.reactivex.Observable
import team.repository.ApiClient

class LinkPlayRoomUserListModel : LinkPlayRoomUserListContract.Model {


    override fun requestOnlineData(huid:String): Observable<TeamLinkPlayUserListEntity> {
        return ApiClient.getLinkPlayApi()
            .getLinkPlayRoomUserList(huid)
    }

    /**
     * The score string is passed through unchanged alongside huid.
     */
    override fun requestLimitData(huid: String, score: String): Observable<TeamLinkPlayLimitUserListEntity> {
        return ApiClient.getLinkPlayApi().getLinkPlayRoomLimitUserList(huid, score)
    }

     override fun requestLimitInfo(huid: String,
                              uid: String,
                              callback: ResponseCallback<TeamLinkPlayLimiTypeEntity>) {
        ApiClient.getLinkPlayApi()
            .getLimitInfo(huid, uid)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<TeamLinkPlayLimiTypeEntity>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // Success is forwarded even when the response is null, so the callback has to
                // accept a null body.
                override fun onSuccess(response: TeamLinkPlayLimiTypeEntity?) {
                    callback.success(response)
                }
            })
    }
    /**
     * Lifts a limit of the given type for uid in huid. As in requestLimitInfo, only failure and
     * success invoke the callback.
     */
    override fun removeLimit(huid: String,
                              uid: String,
                              type: String,
                              callback: ResponseCallback<TeamLinkPlayRemoveLimitRespon>) {
        ApiClient.getLinkPlayApi()
            .removeLimit(huid, uid, type)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<TeamLinkPlayRemoveLimitRespon>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // A null response also goes straight to success here.
                override fun onSuccess(response: TeamLinkPlayRemoveLimitRespon?) {
                    callback.success(response)
                }
            })
    }
}
