package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 匹配结果游戏信息弹框数据 Response
 *
 * @property icon 游戏头像
 * @property title 名称
 * @property subtitle 游戏类型
 * @property intro 介绍
 */
data class FindGameDialogInfoRespEntity(
    @SerializedName("jump_url")
    val jumpUrl: String? = null,
    @SerializedName("jump_type")
    val jumpType: String? = null,
    @SerializedName("game_type_str")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon_url")
    val icon: String? = null,
    @SerializedName("game_intro")
    val intro: String? = null,
    @SerializedName("game_detail_button")
    val status: String? = null,
) {
    /**
     * 判断是否查看详情：1是
     */
    fun isStatusOne() = status != null && status == "1"
}
