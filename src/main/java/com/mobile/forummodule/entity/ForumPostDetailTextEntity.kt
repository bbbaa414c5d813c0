package com.mobile.forummodule.entity

/**
 * A paragraph of a post's content: its pieces in order, plain strings and links
 * ([ForumPostDetailAtagTextEntity]), and its plain text.
 */
data class ForumPostDetailTextEntity(
    var contents: MutableList<Any>? = null,
    var text: String? = null,
    var imageList: List<String>? = null,
    var isTrimmed: Boolean? = null
) : IForumPostDetail
