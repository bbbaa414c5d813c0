package com.mobile.gamemodule.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

// Parcel code and CREATOR are generated from the annotation
@Parcelize
data class GameFrameRateEntity(
        @SerializedName("rate") var rate: String? = null,// 帧率
        @SerializedName("tip") var tip: String? = null // 提示
) : Parcelable
