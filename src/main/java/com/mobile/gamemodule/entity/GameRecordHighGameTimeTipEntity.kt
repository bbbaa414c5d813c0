package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏记录 游戏时长弹窗提示数据
 */
class GameRecordHighGameTimeTipEntity {

    //弹窗提示信息
    @SerializedName("pop_title")
    var tip: String? = null

}
