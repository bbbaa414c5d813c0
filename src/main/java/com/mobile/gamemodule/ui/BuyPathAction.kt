/*
 * Opens the stored path as a web page through the common navigator; the Boolean argument is
 * ignored.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

class BuyPathAction(private val path: String) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().commonNavigator().openWeb(path, true)
    }
}
