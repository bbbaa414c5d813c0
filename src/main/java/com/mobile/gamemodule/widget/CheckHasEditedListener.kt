/*
 * Runs the given callback only when the popup's right button fires, after the base handler has
 * run.
 */
package com.mobile.gamemodule.widget

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class CheckHasEditedListener(
    private val callback: () -> Unit
) : AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        callback()
    }
}
