/*
 * A no-argument callback that opens the logout screen through the mine navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenLogoutAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toLogout()
    }
}
