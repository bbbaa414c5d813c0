/*
 * A no-argument callback that opens the message screen through the mine navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenMessageAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().gotoMessage()
    }
}
