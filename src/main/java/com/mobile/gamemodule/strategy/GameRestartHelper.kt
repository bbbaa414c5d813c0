/*
 * Wraps the restarting flag kept in GamePlayingManager's status helper. refresh raises the flag
 * first, so it stays raised even when no cloud manager is there to restart the game.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.ZennoRioHelper

/**
 * 游戏重启：重启中排到时直接进入游戏（通知重启观察者）
 */
object GameRestartHelper {

    fun isRestarting() = GamePlayingManager.getPlayingInfoHelper().isRestarting()

    fun setRestarting(restarting: Boolean) {
        GamePlayingManager.getPlayingInfoHelper().setRestarting(restarting)
    }

    /**
     * 请求云端重启当前游戏
     */
    fun refresh() {
        setRestarting(true)
        ZennoRioHelper.zennoRioManager?.restartGame()
    }

    fun reset() {
        setRestarting(false)
    }
}
