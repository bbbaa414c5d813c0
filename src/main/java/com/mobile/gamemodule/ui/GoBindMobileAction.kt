/*
 * Opens the bind-mobile screen through the mine navigator, ignoring the Boolean argument.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object GoBindMobileAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().mineNavigator().openBindMobile()
    }
}
