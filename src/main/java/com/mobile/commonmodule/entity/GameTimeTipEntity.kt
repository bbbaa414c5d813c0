/*
 * Parcelable holder for left, right and tip strings read by Gson; their defaults are empty
 * strings, and @Parcelize writes all three.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameTimeTipEntity(
    @SerializedName("left")
    var left: String? = "",
    @SerializedName("right")
    var right: String? = "",
    @SerializedName(
        value = "tip"
    )
    var tip: String? = ""

) : Parcelable
