package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal object BuyVipAction : (Boolean) -> Unit {
    /**
     * Ignores the result flag; always opens the VIP page with true.
     */
    override fun invoke(result: Boolean) {
        Navigator.instance.commonNavigator
                .openVipPage(true)
    }
}
