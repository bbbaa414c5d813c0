/*
 * Parcelable newcomer tip: jump type and URL, with tip read from "icon_title" and text from
 * "title".
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No defaults, so callers must pass all four values, null allowed.
 */
@Parcelize
data class CommonNewComerTipEntity(

    @SerializedName("jump_type")
    var jump_type: String?,

    @SerializedName("jump_url")
    var jump_url: String?,

    @SerializedName("icon_title")
    var tip: String?,

    @SerializedName("title")
    var text: String?,

    ) : Parcelable
