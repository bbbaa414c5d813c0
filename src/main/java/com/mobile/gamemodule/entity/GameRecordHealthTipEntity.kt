package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏记录 健康内容 提示数据
 */
class GameRecordHealthTipEntity {

    //健康内容提示信息
    @SerializedName("text")
    var text: String? = null

}
