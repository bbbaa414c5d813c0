package com.mobile.forummodule.ui

import android.view.View

internal class VideoMenuClickListener(private val activity: ForumContentDetailActivity) : (View, Int) -> Unit {

    /**
     * State 0 goes back, state 1 opens the pop-up menu and any other state is ignored.
     */
    override fun invoke(v: View, state: Int) {
        when (state) {
            0 -> activity.onBackPressed()
            1 -> activity.showPopMenu()
        }
    }

}
