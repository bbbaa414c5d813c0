/*
 * Alert listener for the overlay-permission prompt. The left button reports true to the optional
 * callback. The right button reports false and then opens the overlay settings for the manager's
 * activity.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.PermissionHelper

class GotoOpenOverPlayDialogListener(
    private val callback: ((result: Boolean) -> Unit)?,
    private val manager: GameStartManager
) : AlertPopListenerAdapter() {

    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        callback?.invoke(true)
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        callback?.invoke(false)
        PermissionHelper.openOverlaySettings(manager.activity)
    }

}
