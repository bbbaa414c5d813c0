/*
 * Callback run after a room edit succeeds: a LinkPlayRoom result has its title, welcome and pwd
 * copied into the room held by LinkPlayManager, then the fragment redraws.
 */
package com.mobile.teammodule.ui

import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 房间信息修改成功后同步标题、欢迎语和密码
 */
internal class RoomInfoEditCallback(private val fragment: LinkPlayRoomFragment) : (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as? LinkPlayRoom)?.let { room ->
            LinkPlayManager.mLinkPlayRoom?.title = room.title
            LinkPlayManager.mLinkPlayRoom?.welcome = room.welcome
            LinkPlayManager.mLinkPlayRoom?.pwd = room.pwd
            fragment.refreshRoomInfo()
        }
        // The success toast is shown even when data is not a LinkPlayRoom.
        ToastHelper.show(R.string.team_edit_room_info_success)
    }
}
