/*
 * Runs when a room has been created. It marks both the voice manager and LinkPlayManager as
 * creating a room, then opens the room screen for that room.
 */
package com.mobile.teammodule.service

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager

internal object CreateLinkPlayRoomDialogCallback : (LinkPlayRoom) -> Unit {
    override fun invoke(room: LinkPlayRoom) {
        RealTimeVoiceManager.setCreatingRoom(true)
        // 创建房间标记
        LinkPlayManager.isCreateRoom = true
        Navigator.getInstance().teamNavigator.navigateToLinkPlayRoom(room)
    }
}
