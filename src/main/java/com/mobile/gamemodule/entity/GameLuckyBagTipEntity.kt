package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏时长福袋 提示信息 基础数据
 */
class GameLuckyBagTipEntity {

    //跳转类型
    @SerializedName("jump_type")
    var type: String? = null
    //跳转类型地址
    @SerializedName("jump_url")
    var url: String? = null
    //提醒标题
    @SerializedName("tip_title")
    var tips: String? = null
    //提醒内容
    @SerializedName("content")
    var content: String? = null

}
