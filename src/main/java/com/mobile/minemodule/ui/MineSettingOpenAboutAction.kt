/*
 * A no-argument callback that opens the about screen through Navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenAboutAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toAbout()
    }
}
