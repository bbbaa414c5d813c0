/*
 * Gson fills this Parcelable guide data. Every parameter has a default, so title starts empty,
 * show starts at -1 and the list starts null.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameOperateGuideInfo(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("show_state")
    var show: Int = -1,
    @SerializedName("list")
    var operateGuideList: List<String>? = null,
) : Parcelable
