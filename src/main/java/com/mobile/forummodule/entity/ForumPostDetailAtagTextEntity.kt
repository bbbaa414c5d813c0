/*
 * Pairs an optional title with an optional url, both null by default.
 */
package com.mobile.forummodule.entity

data class ForumPostDetailAtagTextEntity(
        var title: String? = null,
        var url: String? = null
)
