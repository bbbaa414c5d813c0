package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏宏选择 宏列表数据
 */
class GameRecommendKeyMacrosRespEntity {

    //宏列表数据
    @SerializedName("list")
    var list: MutableList<GameRecommendKeyMacrosBean>? = null
    //得分
    @SerializedName("score")
    var score: String? = null
    //宏的总数
    @SerializedName("total")
    var total: String? = null
    //宏操作说明
    @SerializedName("macro_instructions")
    var tip: String? = null

}
