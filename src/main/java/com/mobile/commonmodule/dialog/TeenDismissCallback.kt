/*
 * Adapts an optional lambda to XPopup's SimpleCallback and runs it after each dismiss; a null
 * lambda adds nothing.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class TeenDismissCallback(private val dismissCallback: (() -> Unit)?) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        dismissCallback?.invoke()
    }
}
