/*
 * Click handler that runs the callback first, then dismisses the popup when one was given.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView

class BindClickListener(
    private val callback: () -> Unit,
    private val popupView: BasePopupView?
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
        popupView?.dismiss()
    }
}
