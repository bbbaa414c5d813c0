package com.mobile.gamemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 加载页广告信息
 */
@Parcelize
data class LoadingAdInfo (
    @SerializedName("img") var icon : String? = null,//图标
    @SerializedName("id") var id : String? = null,//id
    var time : String? = null
) : Parcelable
