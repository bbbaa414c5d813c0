/*
 * A Gson reply for the game-time detail screen: a list of detail items plus tip, content and
 * flash-tip strings, any of which may be null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineGameTimeDetailRespEntity {
    @SerializedName("list")
    var detailList: List<MineGameTimeDetailItemEntity>? = null

    @SerializedName("user_time_tip_v1")
    var game_time_tip: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("flash_tip")
    var flash_tip: String? = null
}
