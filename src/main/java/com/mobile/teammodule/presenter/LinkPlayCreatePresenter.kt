/*
 * Creates a link-play room and loads the room models offered for a gid, both through
 * LinkPlayCreateModel. Each call subscribes to the model's stream through the same scheduler
 * helper and reports success or failure to the view. A created room is also saved to DaoMmkv
 * before the view is told about it, so the stored info is already there when onCreateSucceed runs.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.TeamCreateLinkPlayInfoEntity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.teammodule.contract.LinkPlayCreateContract
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.RoomModelRespEntity
import com.mobile.teammodule.model.LinkPlayCreateModel

class LinkPlayCreatePresenter :
    BasePresenter<LinkPlayCreateContract.Model, LinkPlayCreateContract.View>(),
    LinkPlayCreateContract.Presenter {

    override fun createModule(): LinkPlayCreateContract.Model {
        return LinkPlayCreateModel()
    }

    override fun createLinkPlayRoom(
        state: String,
        step: String,
        type: String,
        gid: String,
        title: String,
        welcome: String?,
        pwd: String?,
        roomType: Int
    ) {
        // All arguments pass straight through in the same order and none is checked here, so an
        // empty gid or title reaches the model as is.
        module?.createLinkPlayRoom(state, step,type, gid, title, welcome, pwd, roomType)
            ?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<LinkPlayRoom>() {

                override fun onSuccess(response: LinkPlayRoom) {
                    // Title and welcome come from the server's response, but pwd comes from this
                    // call's own argument, not from the response.
                    DaoMmkv.instance.setTeamCreateLinkPlayRoomInfo(TeamCreateLinkPlayInfoEntity(response.title, response.welcome, pwd))
                    view?.onCreateSucceed(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.onCreateFailed(message)
                }
            })
    }

    override fun getRoomModelList(gid: String) {
        module?.getRoomModelList(gid)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<RoomModelRespEntity>() {

            override fun onSuccess(response: RoomModelRespEntity) {
                view?.onGetRoomModelListSucceed(response)
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onGetRoomModelListFailed(message)
            }
        })
    }
}
