/*
 * A no-argument callback that opens the language settings through the shared Navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingActivityInitListener7 : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().settingsRouter().openLanguage()
    }
}
