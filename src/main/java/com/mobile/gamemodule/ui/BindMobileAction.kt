/*
 * Ignores its Boolean argument and opens the mine navigator's bind-mobile screen on every call.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object BindMobileAction : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Navigator.instance.mineNavigator
                .openBindMobile()
    }
}
