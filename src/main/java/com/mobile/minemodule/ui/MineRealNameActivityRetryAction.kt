/*
 * Retry handler for the empty view: it switches the view to loading and asks the activity's
 * presenter for the real-name text again.
 */
package com.mobile.minemodule.ui

import com.mobile.basemodule.widget.EmptyView

internal class MineRealNameActivityRetryAction(private val view: EmptyView,private val activity: MineRealNameActivity) : () -> Unit {
    override fun invoke() {
        view.setLoading()
        activity.mRealNamePresenter.getRealNameText(activity)
    }
}
