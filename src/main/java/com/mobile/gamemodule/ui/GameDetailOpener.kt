/*
 * A one-Boolean callback that ignores its argument and opens the game detail screen with the
 * stored id and autoStart flag.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

private class GameDetailOpener(
    private val id: String,
    private val autoStart: Boolean
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Navigator.getInstance().getGameNavigator().openGameDetail(id, autoStart, false, true, null)
    }
}
