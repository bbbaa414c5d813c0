/*
 * Handles the left button of an alert popup by deactivating the shared play controller and then
 * exiting the game through GamePlayingManager.
 */
package com.mobile.gamemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.strategy.GamePlayingManager

internal class NetWorkChangedPopListener : AlertPopListenerAdapter() {
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
    }
}
