/*
 * Holds one tag shown on a game's detail page. Gson maps its id and title from tag_id and
 * tag_title, and Parcelable lets it be passed between components.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详情页面 标签item内容
 */
@ClassMarker
data class GameDetailTagItem(
    /** 标签id */
    @SerializedName("tag_id")
    var id: String? = null,

    /** 标签名称 */
    @SerializedName("tag_title")
    var title: String? = null
) : Parcelable {

    /**
     * id is written before title, and createFromParcel reads them in that same order; changing the
     * order on only one side would swap the two fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailTagItem> {
        override fun createFromParcel(parcel: Parcel): GameDetailTagItem {
            return GameDetailTagItem(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GameDetailTagItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailTagItem> = Creator()
    }
}
