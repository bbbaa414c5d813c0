/*
 * An XPopup callback whose dismiss handler only defers to SimpleCallback and adds no behavior.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RightsLockTipDismissCallback : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
    }
}
