/*
 * Parcelable guide data parsed by Gson: a title and an optional list of guide strings.
 * showOperateGuide treats only show_state 1 as visible, so the default -1 keeps it hidden.
 */
package com.mobile.gamemodule.entity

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
    var operateGuideList: MutableList<String>? = null
) : Parcelable {
fun showOperateGuide(): Boolean {
        return show == 1
    }
}
