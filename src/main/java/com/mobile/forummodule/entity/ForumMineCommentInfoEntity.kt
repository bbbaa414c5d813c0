/*
 * Wraps one entry whose type code marks it as a comment (1) or a relay (2), alongside its comment
 * detail and topic_detail.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumMineCommentInfoEntity(
        var type: Int = 0, //1为评论，2是转发
        var id:String = "",
        var detail : ForumCommentInfoEntity? = null, //评论详情
        @SerializedName("topic_detail")
        var topicDetail: ForumPostsEntity //帖子详情
) {

        companion object {
                const val COMMENT_TYPE_COMMENT = 1
                const val COMMENT_TYPE_RELAY = 2
        }


        /**
         * A type other than 1 or 2, such as the default 0, makes both this check and isRelay
         * return false.
         */
        fun isComment(): Boolean {
                return type == COMMENT_TYPE_COMMENT
        }
        fun isRelay(): Boolean {
                return type == COMMENT_TYPE_RELAY
        }
}
