/*
 * Gson-mapped response describing the user's publish limits and a jump target. Every field is a
 * nullable String defaulting to null, so counts, hours and flags arrive as text.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key content fills subText, so the serialized name, not the property name, must match
 * the server.
 */
data class FindMyPublishUpdateLimitRespEntity(
    @SerializedName("publish_count") val publishCount: String? = null,      // 累计发过的个数
    @SerializedName("publish_number") val publishNumber: String? = null,    // 氪金解锁的个数
    @SerializedName("publish_expire") val publishExpire: String? = null,    // 许愿卡/巅峰局缓存时间小时
    @SerializedName("eternal") val eternal: String? = null,                 // 永久有效
    @SerializedName("content") val subText: String? = null,                 // 副标题文案
    @SerializedName("jump_type") val jumpType: String? = null,              // 1 外链 2内部连接
    @SerializedName("jump_url") val jumpUrl: String? = null,
    @SerializedName("publish_rule") val publishRule: String? = null,    // 内部连接faq，publish_phase
)
