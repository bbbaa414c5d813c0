package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 房间筛选项
 */
data class RoomFilterSubItem(
    @SerializedName("title")
    var title: String? = null,
    var isSelected: Boolean = false
)
