/*
 * Holds one auction tip parsed by Gson from time, tip_title, title and tip_state; standTime has no
 * annotation, so it keeps its own name.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionTipEntity(

    var standTime: Long = 0,

    @SerializedName("time")
    var time: String? = null,

    /**
     * 提示文字描述
     */
    @SerializedName("tip_title")
    var tip: String? = null,

    /**
     * 标题文字描述
     */
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("tip_state")
    var state: String? = null
)
