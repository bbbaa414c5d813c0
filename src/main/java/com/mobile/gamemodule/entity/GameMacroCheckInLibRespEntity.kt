/*
 * Holds the macro returned after a library add; isUsed is true only when is_use equals "true"
 * exactly.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 游戏宏功能 添加到宏库 响应数据
 */
class GameMacroCheckInLibRespEntity {

    //宏信息
    @SerializedName("info")
    var info: MyKeyMacrosContentEntity? = null
    //是否使用
    var is_use: String? = null

    /**
     * 添加到宏库成功是否使用该宏文件
     */
    fun isUsed(): Boolean {
        return is_use != null && "true" == is_use
    }

}
