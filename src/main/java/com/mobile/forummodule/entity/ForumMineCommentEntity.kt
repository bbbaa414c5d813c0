/*
 * Groups a nullable list of comment entries with a more flag and the forum_global_status number,
 * all filled by Gson.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumMineCommentEntity(
        var more: Boolean = false,
        @SerializedName("forum_global_status")
        var forumGlobalStatus: Int = 0,
        var list: List<ForumMineCommentInfoEntity>? = null
)
