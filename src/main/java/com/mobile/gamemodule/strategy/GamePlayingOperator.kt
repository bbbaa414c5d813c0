/*
 * Tracks whether a cloud game is actively playing; finishGame clears that flag before asking the
 * game service to close the game.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry

/**
 * 游戏播放控制：是否处于活动状态，结束当前游戏。
 */
class GamePlayingOperator {

    private var active = false

    fun isActive() = active

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * 结束游戏：交由游戏服务关闭云端游戏
     */
    fun finishGame(gameId: String, accountId: String?, userId: String?) {
        active = false
        ServiceRegistry.mGameService.closeGame()
    }
}
