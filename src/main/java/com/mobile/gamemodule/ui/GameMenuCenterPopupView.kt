/*
 * A centered popup that inflates the game menu layout and hands its content view to GameMenuPop,
 * which does all of the menu setup.
 */
package com.mobile.gamemodule.ui

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.gamemodule.R

internal class GameMenuCenterPopupView(
    private val pop: GameMenuPop,
    context: Context
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.game_dialog_game_menu

    override fun onCreate() {
        super.onCreate()
        // Setup runs in this order on the inflated view, and the menu is filled before
        // afterMenuCreated is called.
        pop.setMenuContentView(contentView)
        pop.initMenuView(contentView)
        pop.initMenuListener(contentView)
        pop.refreshMenu(
            pop.getMenuConfig(),
            pop.getGameData(),
            pop.getPlayingInfo()
        )
        pop.afterMenuCreated()
    }
}
