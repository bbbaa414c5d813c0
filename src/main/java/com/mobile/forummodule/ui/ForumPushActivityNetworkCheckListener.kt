/*
 * Turns the two buttons of an alert popup into one boolean callback: left reports false, right
 * reports true, each after the adapter's own handling.
 */
package com.mobile.forummodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class ForumPushActivityNetworkCheckListener(private val callback: (isKeep: Boolean) -> Unit) :
    AlertPopListenerAdapter() {
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        callback(false)
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        callback(true)
    }
}
