/*
 * Maps level progress through Gson into a data class with start, end and current levels plus
 * total, gap and current values. Every field is a string that defaults to empty, so a missing key
 * yields "" rather than null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineGradeLevelInfoEntity(
    @SerializedName("start")
    var startLevel: String = "",
    @SerializedName("end")
    var endLevel: String = "",
    @SerializedName("now")
    var currentLevel: String = "",
    @SerializedName("value")
    var totalValue: String = "",
    @SerializedName("gap_value")
    var lackValue: String = "",
    @SerializedName("user_value")
    var currentValue: String = ""
)
