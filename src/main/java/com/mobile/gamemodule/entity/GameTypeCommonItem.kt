/*
 * Represents one section of a game listing read from JSON by Gson. It holds header text, paging
 * values kept as strings, a jump target and a mutable list of sub-items. As a Parcelable,
 * writeToParcel stores only the int 1. createFromParcel reads that int back and returns a new item
 * whose fields hold their defaults.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
open class GameTypeCommonItem : Parcelable {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("bg_color")
    var bgColor: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("more")
    var more: Int = 0

    @SerializedName("currentPage")
    var currentPage: String? = null

    @SerializedName("totalCount")
    var totalCount: String? = null

    @SerializedName("pageSize")
    var pageSize: String? = null

    @SerializedName("jump_url")
    var jumpurl: String? = null

    @SerializedName("jump_type")
    var jumptype: Int = 1

    /**
     * This field has no annotation, so Gson maps it only from a key named scrollIndex; it starts
     * at 0.
     */
    var scrollIndex: Int = 0

    @SerializedName("list")
    var list: MutableList<GameTypeCommonSubItem>? = null

    /**
     * Only more == 1 returns true; the default 0 or any other value gives false.
     */
    fun showMore(): Boolean {
        return more == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GameTypeCommonItem> {
        override fun createFromParcel(parcel: Parcel): GameTypeCommonItem {
            val bean = GameTypeCommonItem()
            parcel.readInt()
            return bean
        }

        override fun newArray(size: Int): Array<GameTypeCommonItem?> {
            return arrayOfNulls(size)
        }
    }

}
