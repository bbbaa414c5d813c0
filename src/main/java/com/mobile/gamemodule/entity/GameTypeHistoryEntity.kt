/*
 * Gson-mapped recently played block: the tip key fills msg, and list holds the game sub-items.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 首页“我的游戏”：最近玩过的游戏
 */
class GameTypeHistoryEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("tip")
    var msg: String? = null

    @SerializedName("list")
    var list: MutableList<GameTypeCommonSubItem>? = null
}
