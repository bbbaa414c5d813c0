/*
 * When the callback accepts the float-window request, opens the VIP page with a source code chosen
 * by whether the game is over and the user is outside a team.
 */
package com.mobile.gamemodule.dialog

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.gamemodule.strategy.GamePlayingManager

class QueueNodeSwitchAction(private val dialog: GameQueueDialog) : () -> Unit {
    override fun invoke() {
        val callback = dialog.mCallback
        if (callback != null && callback.requestShowFloatWindow(true, true)) {
            val isGameOver = GamePlayingManager.playingInfoHelper().isGameOver()
            // the team service is only queried when the first condition holds
            val needSpecialDialog = isGameOver && !ServiceRegistry.mTeamService.isInTeam()
            if (needSpecialDialog) {
                AnalyticEventUploadUtils.uploadEvent("4")
            }
            // Source "4" marks the game-over, not-in-team case and is the same code as the event
            // uploaded above; every other case, including a team member after game over, uses "0".
            val from = if (needSpecialDialog) "4" else "0"
            Navigator.instance.commonNavigator().openVip(source = from)
        }
    }
}
