package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏时长福袋 中奖名单 列表数据
 */
class GameLuckyBagWinnersItemEntity {

    //标题
    @SerializedName("name")
    var title: String? = null
    //中奖用户
    @SerializedName("list")
    var winners: MutableList<GameLuckyBagWinnerUserEntity>? = null

}
