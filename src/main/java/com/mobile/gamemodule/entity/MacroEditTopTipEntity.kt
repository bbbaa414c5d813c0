package com.mobile.gamemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 编辑宏提示信息
 */
@Parcelize
data class MacroEditTopTipEntity (
    @SerializedName("jump_type") var jump_type : String? = null,//跳转类型
    @SerializedName("jump_url") var jump_url : String? = null,//地址
    @SerializedName("title") var tips : String? = null//提示语
) : Parcelable
