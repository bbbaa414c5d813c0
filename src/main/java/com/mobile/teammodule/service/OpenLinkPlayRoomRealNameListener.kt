/*
 * Receives the outcome of the real-name check started by OpenLinkPlayRoomAuthAction. It opens the
 * bind-mobile or real-name screen when asked, and on onNext opens the host's room, with
 * OpenLinkPlayRoomOnNextCallback reporting the result.
 */
package com.mobile.teammodule.service

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AuthCheckUtil

class OpenLinkPlayRoomRealNameListener(
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gid: String
) :
    AuthCheckUtil.RealNameCheckCallbackListener {
    override fun goBindMobile() {
        Navigator.getInstance().getMineNavigator().toBindMobile()
    }

    override fun goRealName(isCancel: Boolean) {
        // A cancelled real-name prompt does nothing, so the room is not opened on that path.
        if (!isCancel) {
            Navigator.getInstance().getMineNavigator().toRealNameAuth()
        }
    }

    override fun onNext() {
        impl.openLinkPlayRoom(hostUid, gid, callback = OpenLinkPlayRoomOnNextCallback)
    }
}
