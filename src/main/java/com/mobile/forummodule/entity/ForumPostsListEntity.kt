/*
 * Holds one page of posts with its total count and a flag, read from JSON "is_next", telling
 * whether more follow.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumPostsListEntity(
    var data: List<ForumPostsEntity>? = null,

    var total: Int = 0,

    @SerializedName("is_next")
    var isNext: Boolean = false
)
