/*
 * One tip block of the task tip payload, holding today's points, a tip text and the lightTip
 * string list.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineWelfareTaskTipSubEntity(
        @SerializedName("today_point")
        var todayPoint: Int = 0,
        @SerializedName("tip")
        var tip: String? = null,
        @SerializedName("light_tip")
        var lightTip: List<String>? = null
)
