/*
 * Runs the callback only when the popup's right button is pressed; the left button keeps the
 * adapter's default handling.
 */
package com.mobile.forummodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class ForumPushActivityRemoveVideoTipListener(private val callback: () -> Unit) :
    AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        callback()
    }
}
