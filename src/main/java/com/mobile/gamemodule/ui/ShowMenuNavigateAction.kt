/*
 * Zero-argument action that opens the game menu for the activity's game item ID, read at invoke
 * time.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal class ShowMenuNavigateAction(private val activity: GameDetailActivity) :
    () -> Unit {
    override fun invoke() {
        Navigator.getInstance().game.goMenu(activity.mGameItemID)
    }
}
