/*
 * Opens the real-name screen through the mine navigator, the same target as GoRealNameAction.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object GoRealAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().mineNavigator().openRealName()
    }
}
