package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 房间筛选数据
 */
data class RoomFilterRespEntity(
    @SerializedName("filters")
    var filters: MutableList<RoomFilterSubItem>? = null
)
