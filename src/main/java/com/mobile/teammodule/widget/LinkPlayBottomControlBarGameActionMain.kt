/*
 * Callback given to CommonGameUtil.closeGame that opens the game search and recommendation screen.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.navigator.Navigator

internal object LinkPlayBottomControlBarGameActionMain : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getGameSkip().gotoGameSearchAndRecommond()
    }
}
