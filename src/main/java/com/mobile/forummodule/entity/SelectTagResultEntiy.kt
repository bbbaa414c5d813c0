/*
 * Pairs an optional plate tag with an optional game tag.
 */
package com.mobile.forummodule.entity

data class SelectTagResultEntiy(
    var plate: ForumPushSelectTagEntity? = null,
    var game: ForumPushSelectTagEntity? = null
)
