/*
 * Handles the left button of a network-change alert by making the play controller inactive and
 * then exiting the game.
 */
package com.mobile.gamemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.strategy.GamePlayingManager

class NetWorkChangedListener : AlertPopListenerAdapter() {
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        GamePlayingManager.run {
            // The controller is set inactive before exitGame is called.
            playController.setActive(false)
            exitGame()
        }
    }
}
