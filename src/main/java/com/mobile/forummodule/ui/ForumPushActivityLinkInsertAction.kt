/*
 * Inserts a new link from a title and URL, passing no span, unlike the update action.
 */
package com.mobile.forummodule.ui

internal class ForumPushActivityLinkInsertAction(
    private val activity: ForumPushActivity
) : Function2<String, String, Unit> {
    override fun invoke(title: String, url: String) {
        activity.customAREToolbar?.insertLink(url, title, null)
    }

}
