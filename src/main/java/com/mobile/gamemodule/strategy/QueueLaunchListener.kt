/*
 * Listener for the queue launch prompt: the left button clears the game state and resets the play
 * manager, while the right button calls startZennoRio with the stored queue result.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.entity.QueueResult

internal class QueueLaunchListener(
    private val owner: GameStartManager,
    private val info: QueueResult
) : AlertPopListenerAdapter() {

    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        owner.clearGameState()
        val gm = GamePlayingManager
        gm.playController.setActive(false)
        gm.reset()
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        owner.startZennoRio(info)
    }
}
