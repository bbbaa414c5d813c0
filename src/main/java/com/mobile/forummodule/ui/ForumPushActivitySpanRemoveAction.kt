/*
 * Removes the given link span from the editor when the popup's right button is pressed; nothing
 * happens while the activity's toolbar is null.
 */
package com.mobile.forummodule.ui

import com.chinalwb.are.spans.AreLinkSpan
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class ForumPushActivitySpanRemoveAction(
    private val activity: ForumPushActivity,
    private val span: AreLinkSpan
) : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        activity.customAREToolbar?.removeSpan(span)
    }
}
