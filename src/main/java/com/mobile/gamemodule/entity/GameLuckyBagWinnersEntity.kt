package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏时长福袋 中奖名单 基础数据
 */
class GameLuckyBagWinnersEntity {

    //标题
    @SerializedName("title")
    var title: String? = null
    //内容
    @SerializedName("list")
    var list: MutableList<GameLuckyBagWinnersItemEntity>? = null
    //暂无记录提示
    @SerializedName("none_title")
    var empty: String? = null

}
