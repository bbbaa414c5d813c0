package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

/**
 * Stateless, so one shared instance opens the account page every time.
 */
object MineSettingActivityInitListener2 : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toAccount()
    }
}
