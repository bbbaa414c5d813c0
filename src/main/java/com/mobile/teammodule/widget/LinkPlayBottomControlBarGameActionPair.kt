/*
 * Callback given to CommonGameUtil.openGame. It opens the game search and recommendation screen
 * only when its first flag is true, and always returns false.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.navigator.Navigator

internal object LinkPlayBottomControlBarGameActionPair : (Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        //游戏
        if (p1) {
            Navigator.getInstance().getGameSkip().gotoGameSearchAndRecommond()
        }
        return false
    }
}
