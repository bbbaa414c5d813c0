package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @description 实名认证结果返回
 */
data class MineRealNameResultEntity(
    @SerializedName("status")
    var status:Int? = null
)
