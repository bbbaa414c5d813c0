package com.mobile.gamemodule.entity

import android.os.Parcelable

import app.markers.b_2

import com.google.gson.annotations.SerializedName

// Parcel code and CREATOR are generated from the annotation
@b_2
data class GameFrameRateEntity(
        @SerializedName("rate") var rate: String? = null,// 帧率
        @SerializedName("tip") var tip: String? = null // 提示
) : Parcelable
