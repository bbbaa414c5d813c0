package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @description 实名认证文案实体
 */
data class MineRealNameTextEntity(

    //实名认证说明内容
    @SerializedName("content")
    var content:String? = null,

    //备注说明
    @SerializedName("notes")
    var notes:String? = null,

    //提醒
    @SerializedName("reminder")
    var reminder:String? = null,
)
