/*
 * Opens a web page whose address is the appSecret value read from CommonConfigManager at invoke
 * time; the Boolean argument is ignored.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager

object GoWebAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().commonNavigator().openWeb(CommonConfigManager.getInstance().appSecret, true)
    }
}
