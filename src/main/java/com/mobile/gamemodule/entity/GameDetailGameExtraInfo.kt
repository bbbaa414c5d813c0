/*
 * Gson-mapped block holding a title, a list of GameDetailGameExtraInfoItem entries (key info) and
 * one more item (key is_online), made Parcelable so it can nest inside GameDetailExtraRespEntity's
 * parcel. Fields are written and read in the same order: the title, then the flagged list with its
 * size, then the flagged item.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailGameExtraInfo(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("info")
    var list: List<GameDetailGameExtraInfoItem>? = null,

    @SerializedName("is_online")
    var item: GameDetailGameExtraInfoItem? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null by itself, so title needs no 0/1 flag; it goes first because
        // createFromParcel reads it first.
        parcel.writeString(title)
        // 可空字段先写入 0/1 标记，再写入内容
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (listItem in list) {
                listItem.writeToParcel(parcel, flags)
            }
        }
        val item = this.item
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailGameExtraInfo> {
        override fun createFromParcel(parcel: Parcel): GameDetailGameExtraInfo {
            val title = parcel.readString()
            val list: ArrayList<GameDetailGameExtraInfoItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The size written above sets the loop count; with size 0 the list comes back
                // empty, not null.
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(GameDetailGameExtraInfoItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Any non-zero flag means an item follows; it is read last, matching the write order.
            val item = if (parcel.readInt() != 0)
                GameDetailGameExtraInfoItem.CREATOR.createFromParcel(parcel) else null
            return GameDetailGameExtraInfo(title, list, item)
        }

        override fun newArray(size: Int): Array<GameDetailGameExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailGameExtraInfo> = Creator()
    }

}
