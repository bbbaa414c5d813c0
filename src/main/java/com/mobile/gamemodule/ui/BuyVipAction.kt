/*
 * Opens the VIP page through the common navigator; the Boolean argument is ignored.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object BuyVipAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().getCommonNavigator().openVip()
    }
}
