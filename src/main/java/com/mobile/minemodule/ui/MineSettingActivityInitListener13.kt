package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

/**
 * Stateless, so one shared instance handles every logout request through the router.
 */
object MineSettingActivityInitListener13 : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toLogout()
    }
}
