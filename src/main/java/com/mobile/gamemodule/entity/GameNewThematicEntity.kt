package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 新专题：专题信息与其下各模块
 */
class GameNewThematicEntity {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("is_collect")
    var collect: Int = 0

    @SerializedName("list")
    var list: MutableList<GameTypeCommonItem>? = null

    val isCollected: Boolean
        get() = collect == 1

    fun setCollect(collected: Boolean) {
        collect = if (collected) 1 else 0
    }
}
