package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @description 实名认证实体
 */
data class MineRealNameEntity(

    @SerializedName("user_info")
    var userInfo: MineRealNameUserInfoEntity? = null,

    @SerializedName("text")
    var textInfo: MineRealNameTextEntity? = null,

    @SerializedName("isNonage")
    var isNonage:Int? = null,
)
