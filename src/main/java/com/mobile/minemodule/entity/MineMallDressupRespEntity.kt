package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：装扮返回实体
 */
class MineMallDressupRespEntity {
    /**
     * 头像框标题
     */
    @SerializedName("avatar_title")
    var boxTitleName: String = ""

    /**
     * 头像框列表
     */
    @SerializedName("avatar_list")
    var boxList: List<MineMallBoxEntity>? = null

    /**
     * 玩家称号标题
     */
    @SerializedName("rank_title")
    var userTitleName: String = ""

    /**
     * 玩家称号列表
     */
    @SerializedName("rank_list")
    var titleList: List<MineMallUserTitleEntity>? = null

}
