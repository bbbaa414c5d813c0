/*
 * Finishes a room exit request locally, and on success always closes the room through
 * LinkPlayManager.onClose.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.strategy.LinkPlayManager

class ExitRoomObserver(
    private val rid: String,
    private val isUserClose: Boolean,
    private val presenter: LinkPlayManagePresenter,
    private val hostUid: String
) : ResponseObserver<String>(false) {

    override fun onSuccess(response: String?) {
        LinkPlayManager.onClose(true, rid, isUserClose)
    }

    override fun onError(e: Throwable) {
        // Only a failure the user started acts here: a host with other members gets an error
        // through the presenter, and otherwise the room is closed anyway; the base handler runs in
        // every case.
        if (isUserClose) {
            if(LinkPlayManager.mInfo.isHost() && LinkPlayManager.mInfo.getMemberCount() > 1){
                presenter.showExitRoomError(hostUid, rid)
            }else{
                LinkPlayManager.onClose(false, rid, isUserClose, true)
            }
        }
        super.onError(e)
    }
}
