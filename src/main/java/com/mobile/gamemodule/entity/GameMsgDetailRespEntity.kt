package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 系统消息详情
 */
data class GameMsgDetailRespEntity(
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("time")
    var time: String? = null
)
