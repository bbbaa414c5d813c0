/*
 * Gson-mapped post detail: the post, its forum and a status string, each left null when absent
 * from the JSON.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @Desc: 帖子详情实体类
 *
 */
class ForumContentDetailEntity {
    // 帖子内容
    @SerializedName("topic")
    var content: ForumPostsEntity? = null

    // 帖子所属论坛信息
    @SerializedName("forum")
    var forumInfo: ForumInfoEntity? = null

    // 帖子状态
    @SerializedName("status")
    var status: String? = null

    /**
     * Only the exact string "3" matches; null gives false.
     */
    fun isStatusThree(): Boolean {
        return "3" == status
    }

}
