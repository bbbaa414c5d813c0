/*
 * Right-button listener for a start confirmation: after the popup closes it does nothing unless
 * canplay, starts the current game when second equals its gid, and otherwise opens the detail page
 * for second.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator

internal class StartConfirmListener(
    private val canplay: Boolean,
    private val second: String,
    private val owner: GameStartManager
) : AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        pop.dismissWith {
            if (!canplay) return@dismissWith
            if (second == owner.mGameInfo?.gid) {
                owner.startGame()
            } else {
                Navigator.getInstance().getGameNavigator().toGameDetail(second, true)
            }
        }
    }
}
