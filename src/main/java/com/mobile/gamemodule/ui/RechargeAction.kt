/*
 * Ignores its Boolean argument and opens the given path as a web page through the common
 * navigator.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

class RechargeAction(private val path: String) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Navigator.instance.commonNavigator.openWeb(path, true)
    }
}
