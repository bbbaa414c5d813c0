/*
 * Opens a link-play room from a Parcelable, choosing the path by the player's current state, and
 * ignores any input that is not a LinkPlayRoom. If the player is already in that room it only
 * reopens the room screen. If the player is busy elsewhere it asks whether to switch, and
 * OpenLinkPlayRoomConfirm handles the answer. Otherwise it exits first and then joins through
 * OpenLinkPlayRoomExit.
 */
package com.mobile.teammodule.service

import android.os.Parcelable
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

internal class OpenLinkPlayRoomTask(
    private val roomInfo: Parcelable,
    private val service: TeamServiceImpl,
    private val callback: (code: Int?, errorDetail: String?, obj: Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        val room = roomInfo as? LinkPlayRoom ?: return
        // A null uid is checked as an empty string.
        if (LinkPlayManager.mInfo.isInRoom(room.uid ?: "")) {
            Navigator.getInstance().teamNavigator.navigateToLinkPlayRoom(null)
        } else if (!LinkPlayManager.mInfo.isIdle()) {
            service.showChangeLinkPlayRoomDialog(
                room,
                OpenLinkPlayRoomConfirm(
                    service,
                    room,
                    callback
                )
            )
        } else {
            // Otherwise (idle) call exitRoom, then join through OpenLinkPlayRoomExit.
            LinkPlayManager.mOperator.exitRoom(
                ZennoRioUtils.getUid() ?: "",
                OpenLinkPlayRoomExit(service, room, callback)
            )
        }
    }
}
