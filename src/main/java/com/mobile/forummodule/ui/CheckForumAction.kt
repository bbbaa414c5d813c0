/*
 * Checks the shown post's forum with the forum service and passes the result to CheckForumHandler.
 */
package com.mobile.forummodule.ui

import com.mobile.basemodule.service.ServiceRegistry

internal class CheckForumAction(private val activity: ForumContentDetailActivity) : () -> Unit {

    override fun invoke() {
        ServiceRegistry.mForumService.checkForum(activity.mInfo?.forumInfo?.fid ?: "", CheckForumHandler(activity))
    }

}
