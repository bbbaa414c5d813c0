/*
 * Holds one game in a tag's game list. Gson fills it from JSON and maps play_num and size_byte
 * onto the two center fields, and Android carries it as a Parcel that is written here and rebuilt
 * by the nested Creator.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 标签游戏列表对象
 */
@ClassMarker
data class TagGameItemEntity(
    @SerializedName("title") var title: String? = null,

    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("img") var icon: String? = null,
    @SerializedName("play_num") var centertitle: String? = null,
    @SerializedName("size_byte") var centerSubtitle: String? = null,
    @SerializedName("gid") var gid: String? = null
) :
    Parcelable {

    /**
     * Order matters here, because Creator reads the six strings back by position. Any change here
     * must be mirrored there or the later fields shift, and null strings survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(icon)
        out.writeString(centertitle)
        out.writeString(centerSubtitle)
        out.writeString(gid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagGameItemEntity> {
        override fun createFromParcel(parcel: Parcel): TagGameItemEntity {
            return TagGameItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagGameItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagGameItemEntity> = Creator()
    }
}
