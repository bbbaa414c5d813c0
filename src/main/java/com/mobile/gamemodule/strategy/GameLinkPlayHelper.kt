/*
 * Ties the team room to the current game: sets isLinkPlay on GamePlayingManager.gameState and
 * passes the room's archive rule on to the cloud game plugin.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.cgsdkplugin.CGPluginManager

/**
 * 联机房间与当前游戏的联系：是否在房间中、退出游戏时是否通知房间、存档能否删除。
 */
class GameLinkPlayHelper {

    private var notifyRoom = true

    /**
     * 离开房间后，当前游戏不再是联机游戏
     */
    fun setInRoom(inRoom: Boolean) {
        // Entering a room changes nothing; only leaving clears isLinkPlay.
        if (!inRoom) GamePlayingManager.gameState.isLinkPlay = false
    }

    /**
     * 下一次退出游戏时是否通知房间（房间自己结束游戏时不再通知），退出后恢复为通知
     */
    fun setNotifyRoom(notify: Boolean) {
        notifyRoom = notify
    }

    fun isNotifyRoom() = notifyRoom

    /**
     * 麦位变化：有人上下麦后，当前游戏按联机游戏处理
     */
    fun onMikePositionChanged() {
        if (GamePlayingManager.gameState.isGameStarted) GamePlayingManager.gameState.isLinkPlay = true
    }

    /**
     * 房间的存档删除设置：1 为不可删除。游戏中时同步给云游戏
     */
    fun setArchiveDeletableState(state: Int?) {
        if (state != null && GamePlayingManager.playController.isActive()) {
            // State 1 sends not deletable and any other value sends deletable; a null state, or a
            // playController that is not active, sends nothing.
            CGPluginManager.loadGameCGManager()?.setArchiveDeletable(state != 1)
        }
    }
}
