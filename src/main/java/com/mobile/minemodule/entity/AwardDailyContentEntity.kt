/*
 * Gson model of one row: JSON "award" fills left and "time" fills right, null when absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardDailyContentEntity (
    /**
     * 左侧的内容
     */
    @SerializedName("award")
    var left: String? = null,
    /**
     * 时间
     */
    @SerializedName("time")
    var right: String? = null,
)
