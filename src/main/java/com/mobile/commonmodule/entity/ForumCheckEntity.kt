package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 *帖开关
 * "forum_status":1,
 * "status":1
 * forum_status 1-开启 2-维护中 3-关闭
 */
data class ForumCheckEntity(
    @SerializedName("forum_status")
    var forumStatus:Int = 0,
    @SerializedName("status")
    var status:Int = 0,
    var msg:String = "",
){
    /**
     * Values compared against forumStatus. It defaults to 0, which matches none of these, when
     * "forum_status" is missing.
     */
    companion object{
        /**
         * 帖子状态 - 1-开启
         */
        const val FORUM_STATUS_SUCCESS = 1
        /**
         * 帖子状态 - 2-维护中
         */
        const val FORUM_STATUS_MAINTAIN = 2
        /**
         * 帖子状态 - 3-关闭
         */
        const val FORUM_STATUS_CLOSE = 3

        /**
         * 帖子状态 - 4-已删除
         */
        const val FORUM_STATUS_POSTS_DELETE = 4
    }
}
