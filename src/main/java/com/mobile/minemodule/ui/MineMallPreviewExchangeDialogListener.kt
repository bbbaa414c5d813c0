/*
 * Popup listener in which the left button only dismisses the popup. The right button dismisses it
 * first and then runs the supplied callback, so the action starts after the popup is closed.
 */
package com.mobile.minemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class MineMallPreviewExchangeDialogListener(private val actionCallback: () -> Unit) :
    AlertPopListenerAdapter() {
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        pop.dismiss()
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        pop.dismiss()
        actionCallback.invoke()
    }

}
