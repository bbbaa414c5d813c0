package com.mobile.basemodule.xpop

import com.lxj.xpopup.core.BasePopupView

/** The alert popup's listener in the form that names only its buttons' callbacks. */
object XPopDialogView {

    /** Each button dismisses the popup, then runs its callback; close only dismisses. */
    interface CommonAlertListener : AlertPopListener {
        fun onLeftCallback()

        fun onRightCallback()

        override fun onLeft(pop: BasePopupView) {
            pop.dismiss()
            onLeftCallback()
        }

        override fun onRight(pop: BasePopupView) {
            pop.dismiss()
            onRightCallback()
        }

        override fun onClose(pop: BasePopupView) {
            pop.dismiss()
        }

        override fun afterDismiss(pop: BasePopupView) {}
    }
}
