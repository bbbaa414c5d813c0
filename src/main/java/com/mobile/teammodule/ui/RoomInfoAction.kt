/*
 * Asks the fragment's room-info presenter for a room's latest info, passing uid then gid, only
 * when both are non-null.
 */
package com.mobile.teammodule.ui

import com.mobile.teammodule.entity.LinkPlayRoom

/**
 * 获取房间最新信息
 */
internal class RoomInfoAction(private val itemInfo: LinkPlayRoom, private val fragment: LinkPlayRoomListFragment) : () -> Unit {
    override fun invoke() {
        itemInfo.uid?.run {
            itemInfo.gid?.let {
                fragment.mPresenterRoomInfo.getRoomInfo(this, it)
            }
        }
    }
}
