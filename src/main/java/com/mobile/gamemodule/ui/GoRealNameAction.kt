/*
 * Opens the real-name screen through the mine navigator; RealNameCallback hands it to
 * checkCloseNavigator.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object GoRealNameAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().mineNavigator().openRealName()
    }
}
