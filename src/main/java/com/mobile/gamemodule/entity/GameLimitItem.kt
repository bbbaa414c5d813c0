package com.mobile.gamemodule.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

// Parcel code and CREATOR are generated from the annotation
@Parcelize
data class GameLimitItem(
        @SerializedName("game_id") var game_id: String? = null,
        @SerializedName("container_max_num") var limit: String? = null,
) : Parcelable
