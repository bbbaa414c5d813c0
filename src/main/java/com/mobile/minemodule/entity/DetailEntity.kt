/*
 * Holds gold amounts and their captions as nullable strings, read from JSON by Gson under the
 * serialized key names.
 */
package com.mobile.minemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be written into a Bundle or Intent.
 */
@Parcelize
data class DetailEntity(
    /**
     * 金币
     */
    @SerializedName("gold_num")
    var permanentGold: String? = null,

    /**
     * 暂时
     */
    @SerializedName("promo_gold_num")
    var tempGold: String? = null,

    /**
     * 金币底部标题
     */
    @SerializedName("subtitle")
    var bottomMsg: String? = null,

    @SerializedName("tip_title")
    var tipTitle: String? = null
) : Parcelable
