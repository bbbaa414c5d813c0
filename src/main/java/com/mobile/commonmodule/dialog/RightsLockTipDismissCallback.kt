package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import w2.h_2

class RightsLockTipDismissCallback : h_2() {

    /**
     * Adds nothing beyond the base dismiss handling.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
    }
}
