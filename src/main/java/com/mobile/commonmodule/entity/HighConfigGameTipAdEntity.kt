/*
 * Parcelable tip ad with an image and jump type; the value under the jump_url key is stored in the
 * property named id.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighConfigGameTipAdEntity(
    @SerializedName("img")
    var img: String? = null,
    @SerializedName(
       value = "jump_type"
    )
    var type: String? = null ,
    @SerializedName(
        value = "jump_url"
    )
    var id: String? = null

) : Parcelable
