/*
 * A popup lifecycle callback that tells the shared GameMenuManager when the menu popup is
 * dismissed; showing keeps the base behaviour.
 */
package com.mobile.gamemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.gamemodule.utils.GameMenuManager
import popup.SimpleDismissCallback

internal class GameMenuDismissCallback : SimpleDismissCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        GameMenuManager.instance.onMenuDismiss()
    }

    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
    }
}
