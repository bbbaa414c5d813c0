/*
 * Gson model of a three-column row that maps JSON "title", "no_vip" and "is_vip" to the left,
 * center and right strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardTimeoutDailyContentEntity (
    /**
     * 左侧的内容
     */
    @SerializedName("title")
    var left: String? = null,
    /**
     * 中间的内容
     */
    @SerializedName("no_vip")
    var center: String? = null,
    /**
     * 右侧的内容
     */
    @SerializedName("is_vip")
    var right: String? = null,
)
