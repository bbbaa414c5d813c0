/*
 * Holds a post-submit response; Gson fills the sensitive word list from the JSON "list" key.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Description 发帖响应实体
 */
class ForumPostPushRespEntity {
    @SerializedName("list")
    var sensitiveWordList: List<String>? = null//敏感词列表
}
