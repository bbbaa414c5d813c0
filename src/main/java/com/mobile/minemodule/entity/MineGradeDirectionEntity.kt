package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 等级页的一段说明：标题和内容
 */
data class MineGradeDirectionEntity(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("info")
    var info: String? = null,
)
