package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏时长福袋 中奖用户数据
 */
class GameLuckyBagWinnerUserEntity {

    //用户ID
    @SerializedName("user_id")
    var userID: String? = null
    //用户头像
    @SerializedName("avatar")
    var avatar: String? = null
    //用户昵称
    @SerializedName("nickname")
    var title: String? = null
    //用户时间
    @SerializedName("ctime")
    var subtitle: String? = null

}
