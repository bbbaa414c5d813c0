package com.mobile.basemodule.xpop

import com.lxj.xpopup.core.BasePopupView

/** Default listener: every button and the after-dismiss hook dismiss the popup. */
open class AlertPopListenerAdapter : AlertPopListener {
    override fun afterDismiss(pop: BasePopupView) {
        pop.dismiss()
    }

    /**
     * An override that skips dismiss() leaves the popup open after the button is tapped.
     */
    override fun onLeft(pop: BasePopupView) {
        pop.dismiss()
    }

    override fun onRight(pop: BasePopupView) {
        pop.dismiss()
    }

    override fun onClose(pop: BasePopupView) {
        pop.dismiss()
    }
}

/* Other names callers give this listener */
typealias CommonAlertAdapter = AlertPopListenerAdapter

typealias CommonAlertListener = AlertPopListenerAdapter

typealias AlertPopCallback = AlertPopListenerAdapter
