/*
 * Gson-mapped category page: banner fills bannerList, history fills the recent-play block, and
 * list fills commonItems, each staying null when its key is absent.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏分类页：banner、我的游戏与各个运营位
 */
class GameTypeRespEntity {
    @SerializedName("banner")
    var bannerList: MutableList<GameTypeBannerItem>? = null

    @SerializedName("history")
    var history: GameTypeHistoryEntity? = null

    @SerializedName("list")
    var commonItems: List<GameTypeCommonItem>? = null
}
