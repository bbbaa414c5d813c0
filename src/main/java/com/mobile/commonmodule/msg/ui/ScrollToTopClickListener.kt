/*
 * Click handler that jumps the activity's message list to its first position without animation.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View

class ScrollToTopClickListener(private val activity: MsgIndexActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mRecyclerView.scrollToPosition(0)
    }
}
