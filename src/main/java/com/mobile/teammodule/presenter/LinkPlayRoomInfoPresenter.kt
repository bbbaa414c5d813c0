/*
 * Fetches a room's info for a huid and gid, and sends a notice that the user is in a room, both
 * through LinkPlayRoomInfoModel. getRoomInfo keeps at most one request in flight using the
 * isGetting flag, which the observer clears when the request ends. Calls that arrive in the
 * meantime are dropped, not queued.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.teammodule.contract.LinkPlayRoomInfoContract
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import com.mobile.teammodule.model.LinkPlayRoomInfoModel

class LinkPlayRoomInfoPresenter :
    BasePresenter<LinkPlayRoomInfoContract.Model, LinkPlayRoomInfoContract.View>(),
    LinkPlayRoomInfoContract.Presenter {

    /**
     * True from the start of a getRoomInfo request until its onSuccess or onError runs.
     */
    private var isGetting: Boolean = false

    override fun createModule(): LinkPlayRoomInfoContract.Model {
        return LinkPlayRoomInfoModel()
    }

    override fun getRoomInfo(huid: String, gid: String, showLoading: Boolean) {
        // An empty huid is rejected outright: getRoomInfo("", gid, true) does nothing and leaves
        // isGetting false.
        if (!isGetting && huid.isNotEmpty()) {
            isGetting = true
            // showLoading picks between the two scheduler helper variants; the request itself is
            // the same either way.
            module?.getRoomInfo(huid, gid)
                ?.compose(if (showLoading) RxUtil.rxSchedulerHelper(true) else RxUtil.rxSchedulerHelper())
                ?.subscribe(object : ResponseObserver<LinkPlayRoomInfo>(false) {

                    override fun onSuccess(response: LinkPlayRoomInfo) {
                        isGetting = false
                        view?.onSucceed(response)
                    }

                    override fun onError(e: Throwable) {
                        isGetting = false
                    }
                })
        }
    }

    /**
     * The response is ignored, so the view is never told whether the notice got through.
     */
    override fun notifyInRoom(huid: String, gid: String) {
        module?.notifyInRoom(huid, gid)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<CommonBaseData>(false) {

                override fun onSuccess(response: CommonBaseData?) {

                }
            })
    }
}
