/*
 * Action that opens the app store for app-store games and the user's game list otherwise.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal class OpenGameManageAction(private val activity: GameDetailActivity) :
    () -> Unit {
    override fun invoke() {
        // A null entity counts as not an app-store game, so the game list opens.
        if (activity.mEntity != null && activity.mEntity!!.isAppstoreGame) {
            Navigator.getInstance().mineNavigator.toAppStore()
        } else {
            Navigator.getInstance().mineNavigator.openMyGame()
        }
    }
}
