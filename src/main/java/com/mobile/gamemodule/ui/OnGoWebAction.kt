/*
 * Ignores its Boolean argument and opens a web view through the common navigator at the value that
 * CommonConfigManager's getAppSecret returns.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager

internal object OnGoWebAction : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Navigator.instance.commonNavigator.openWeb(CommonConfigManager.getInstance().getAppSecret(), true)
    }
}
