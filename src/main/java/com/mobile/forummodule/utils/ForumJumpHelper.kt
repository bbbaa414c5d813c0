package com.mobile.forummodule.utils

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.entity.ForumTopNoticeEntity

/**
 * Opens what a forum notice points at, by its type: a post, a find article or a web page.
 */
object ForumJumpHelper {

    /** [linkId] is the post's or article's id, or the page's address for a web notice. */
    fun forumJumpAction(type: Int, linkId: String, isLink: Boolean = false) {
        val navigator = Navigator.getInstance()
        when {
            isLink || type == ForumTopNoticeEntity.TYPE_WEB -> navigator.getCommonNavigator().openWeb(linkId)
            type == ForumTopNoticeEntity.TYPE_FORUM_POSTS -> navigator.getForumNavigator().openContentDetail(linkId)
            type == ForumTopNoticeEntity.TYPE_FIND -> navigator.getFindNavigator().openFindDetail(linkId)
        }
    }
}
