package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.ZennoRioHelper

/**
 * 游戏重启：重启中排到时直接进入游戏（通知重启观察者）
 */
object GameRestartHelper {

    private var restarting = false

    fun isRestarting() = restarting

    fun setRestarting(restarting: Boolean) {
        this.restarting = restarting
    }

    /**
     * 请求云端重启当前游戏
     */
    fun refresh() {
        restarting = true
        ZennoRioHelper.zennoRioManager?.restartGame()
    }

    fun reset() {
        restarting = false
    }
}
