package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 我的好友列表
 */
data class SocialMyFriendsRespEntity(
    @SerializedName("verifyCount")var applicationCount: String? = null,
    @SerializedName("reminder")var tip: String? = null,
    @SerializedName("ctime")var ctime: String? = null,
    @SerializedName("list")var list: MutableList<SocialFriendItemEntity>? = null
)
