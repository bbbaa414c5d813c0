package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏时长福袋 我的奖品 界面数据
 */
class GameLuckyBagMyAwardEntity {

    //内容
    @SerializedName("list")
    var list: MutableList<GameLuckyBagAwardEntity>? = null
    //标题
    @SerializedName("tips")
    var title: String? = null
    //空标题 描述
    @SerializedName("none_content")
    var emptyTitle: String? = null
    //空描述 内容
    @SerializedName("none_tips")
    var emptySubtitle: String? = null

}
