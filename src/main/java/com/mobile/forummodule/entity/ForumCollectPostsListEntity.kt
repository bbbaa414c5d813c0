package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 收藏的帖子列表
 */
data class ForumCollectPostsListEntity(
    var list: List<ForumPostsEntity>? = null,
    var total: Int = 0,
    @SerializedName("forum_global_status")
    var forumGlobalStatus: Int = 0
)
