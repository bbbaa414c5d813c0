/*
 * Opens the content detail page for the current post's tid, which is empty when missing.
 */
package com.mobile.forummodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal class OpenPostAction(private val activity: ForumContentDetailActivity) : () -> Unit {

    override fun invoke() {
        Navigator.getInstance().getForumNavigator().openContentDetail(activity.mInfo?.content?.tid ?: "")
    }

}
