package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 论坛信息列表包装类
 */
data class ForumFollowListEntity(
    var list: List<ForumInfoEntity>? = null,
    var total: String = "0",
    @SerializedName(value = "is_next")
    var isNext: Boolean = false,      //true 表示还要加载，false表示没有更多数据了
    @SerializedName("forum_global_status")
    var forumGlobalStatus: Int = 0,

)
