/*
 * A no-argument callback that opens the account screen through the mine navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenAccountAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toAccount()
    }
}
