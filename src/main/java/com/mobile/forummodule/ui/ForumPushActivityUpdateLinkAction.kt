/*
 * Writes a new title and URL for an existing link span, passing that span to the toolbar together
 * with the new values.
 */
package com.mobile.forummodule.ui

import com.chinalwb.are.spans.AreLinkSpan

internal class ForumPushActivityUpdateLinkAction(
    private val activity: ForumPushActivity,
    private val span: AreLinkSpan
) : Function2<String, String, Unit> {
    override fun invoke(title: String, url: String) {
        activity.customAREToolbar?.insertLink(url, title, span)
    }

}
