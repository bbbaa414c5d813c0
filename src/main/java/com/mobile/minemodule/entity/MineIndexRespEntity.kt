package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.MineIndexRecentEntity

/**
 * 功能：index返回实体
 */
class MineIndexRespEntity {

    /**
     * 近期玩过游戏的列表
     */
    @SerializedName("list")
    var list: List<MineIndexRecentEntity>? = null

}
