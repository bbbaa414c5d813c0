/*
 * Parcelable game tip parsed by Gson with a nested more_tip object, whose type must also be
 * Parcelable for @Parcelize to write it.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighConfigGameTipEntity(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName(
        value = "btn_title")
    var btnTitle: String? = null,
    @SerializedName("btn_type")
    var btnType: String? = null,
    @SerializedName("more_tip")
    var moreTip: HighConfigGameTipMoreEntity? = null,
    var vip_level: String? = null,
    @SerializedName(
        value = "type"
    )
    var type: String? = null

) : Parcelable
