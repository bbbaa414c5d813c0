/*
 * Identity-certification callback that routes each choice to navigation. Closing keeps only the
 * default behaviour. Going real opens the real-name screen. Going web opens a web page with
 * CommonConfigManager's appSecret value.
 */
package com.mobile.minemodule.ui

import com.mobile.basemodule.service.IMineService
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager

class MineMallPreviewIdentityCallback : IMineService.IdentityCertificationCallback {
    override fun onClose() {
        super.onClose()
    }

    override fun onGoReal() {
        super.onGoReal()
        Navigator.getInstance().mineNavigator.openRealName()
    }

    override fun onGoWeb() {
        super.onGoWeb()
        Navigator.getInstance().commonNavigator.openWeb(CommonConfigManager.getInstance().appSecret)
    }
}
