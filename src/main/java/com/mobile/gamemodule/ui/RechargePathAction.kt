/*
 * Opens the stored recharge path as a web page through the common navigator, exactly as
 * BuyPathAction does.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

class RechargePathAction(private val path: String) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().commonNavigator().openWeb(path, true)
    }
}
