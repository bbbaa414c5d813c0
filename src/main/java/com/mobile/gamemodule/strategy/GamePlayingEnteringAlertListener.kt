/*
 * Routes the enter-game confirmation popup's buttons: left cancels entering; right clears the
 * entering state, then enters the game once the team service's link-play check calls back.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

/**
 * 游戏进入确认弹窗的点击监听
 */
class GamePlayingEnteringAlertListener : AlertPopListenerAdapter() {

    /** 左侧点击：取消进入游戏 */
    override fun onLeft(pop: BasePopupView) {
        GamePlayingManager.cancelEntering()
    }

    /**
     * 右侧点击：确认进入游戏
     * - 重置进入状态
     * - 检查联机状态后进入游戏
     */
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)

        // Cleared first, so the entering state is reset even if the check never calls back.
        GamePlayingManager.resetEnteringState()

        // 检查连接播放进入游戏状态
        ServiceRegistry.mTeamService.checkLinkPlayEnterGame2 {
            GamePlayingManager.enterGame()
        }
    }
}
