package com.mobile.teammodule.listener

import com.mobile.teammodule.entity.MikePositionInfo
import team.chat.room.observer.IRoomObserver

/** The gift panel follows the free-gift countdown and the seats it can send to. */
interface ChatRoomGiftListener : IRoomObserver {
    fun updateGiftInfo(name: String?, num: String?)

    fun updateMikeUserSelection(mikeUser: MikePositionInfo)

    override fun onGiftTimer(time: String?, count: String?) = updateGiftInfo(time, count)

    override fun onMikeUserChanged(mikeUser: MikePositionInfo) = updateMikeUserSelection(mikeUser)
}
