/*
 * Loads the data for the link-play room list. Each method starts its own linkPlayService request
 * with rxSchedulerHelper(false) and reports back through a ResponseCallback instead of returning
 * an Observable. A successful response with a null body calls neither success nor fail. getTipList
 * and requestData send failures and exceptions to the callback, but getFilterData does not, so its
 * caller may never hear back.
 */
package com.mobile.teammodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.teammodule.contract.LinkPlayRoomListContract
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.entity.TeamTipListRespEntity
import team.repository.ApiClient

class LinkPlayRoomListModel :LinkPlayRoomListContract.Model{
    override fun getTipList(gid: String, callback: ResponseCallback<TeamTipListRespEntity>) {
        ApiClient.linkPlayService.getTipList(gid).compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object :ResponseObserver<TeamTipListRespEntity>(){
                // super runs first so ResponseObserver's own failure handling still happens before
                // the callback gets the server message.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // Exceptions call fail() with no message, so the callback cannot tell an exception
                // from a failure that had no text.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onSuccess(response: TeamTipListRespEntity?) {
                   // run applies only to a non-null body; a null body is dropped without notifying
                   // the callback.
                   response?.run {
                       callback.success(this)
                   }
                }
            })
    }

    override fun getFilterData(gid: String, callback: ResponseCallback<RoomFilterRespEntity>) {
        ApiClient.linkPlayService.getFilterData(gid).compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object :ResponseObserver<RoomFilterRespEntity>(){
                // Only success is overridden here, so failures and exceptions stay in
                // ResponseObserver and never reach the callback.
                override fun onSuccess(response: RoomFilterRespEntity?) {
                    response?.run {
                       callback.success(this)
                    }
                }
            })
    }

    override fun requestData(gid: String, page: Int,score:String,condition: String,callback: ResponseCallback<TeamLinkPlayRespEntity>) {
        // The page size is fixed at 20 per request. gid, page, score and condition are passed
        // through as given.
        ApiClient.linkPlayService.getLinkPlayList(gid,page,score, 20, condition)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object:ResponseObserver<TeamLinkPlayRespEntity>(){
                override fun onSuccess(response: TeamLinkPlayRespEntity?) {
                    response?.run {
                       callback.success(this)
                    }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }
            })
    }
}
