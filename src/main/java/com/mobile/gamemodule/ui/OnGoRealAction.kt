/*
 * Ignores its Boolean argument and opens the mine navigator's real-name screen on every call.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal object OnGoRealAction : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Navigator.instance.mineNavigator
                .openRealName()
    }
}
