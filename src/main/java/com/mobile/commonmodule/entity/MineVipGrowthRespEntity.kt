/*
 * VIP growth reply holding current and next level labels, level start and end, current and total
 * values, level, rights count and a jump target, all as strings, so callers must parse any
 * numbers.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineVipGrowthRespEntity {
    @SerializedName("level_text")
    var leftLevel: String? = null

    @SerializedName("next_level_text")
    var rightLevel: String? = null

    @SerializedName("level_start")
    var level_start: String? = null

    @SerializedName("value")
    var currentValue: String? = null

    @SerializedName("total")
    var maxValue: String? = null

    @SerializedName("level_end")
    var level_end: String? = null

    @SerializedName("level")
    var currentLevel: String? = null

    @SerializedName("count")
    var rightsCount: String? = null

    @SerializedName("jump_type")
    var jump_type: String? = null

    @SerializedName("jump_url")
    var jump_url: String? = null

    /**
     * Not annotated and false by default, so it stays false unless the JSON carries a
     * defaultExpanded key.
     */
    var defaultExpanded = false

}
