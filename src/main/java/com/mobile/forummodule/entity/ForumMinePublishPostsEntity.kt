/*
 * Bundles a nullable topic with two counts and the forum_global_status number; isOnlyPostsNumMinus
 * has no SerializedName, so Gson maps it by its own name.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumMinePublishPostsEntity(
    var topic: ForumPostsListEntity? = null,
    @SerializedName("comment_num")
    var commentNum: Int = 0,    //评论数
    @SerializedName("game_comment_num")
    var gameCommentNum: Int = 0,
    @SerializedName("forum_global_status")
    var forumGlobalStatus: Int = 0,
    var isOnlyPostsNumMinus:Boolean = false //是否只要将帖子减一即可
)
