package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

/**
 * Stateless, and it always marks the opened page as reached from settings.
 */
object MineSettingOpenRealNameAction : () -> Unit {
    override fun invoke() {
        // only the third option is passed, the others keep their defaults
        Navigator.getInstance().getMineNavigator().toRealName(isSetting = true)
    }
}
