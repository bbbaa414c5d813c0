/*
 * Holds one titled, typed group of game sub-items, with fields filled from JSON by Gson through
 * the serialized names and carried between Android components as a Parcelable. writeToParcel
 * writes title, then type, then the list, and the Creator reads them back in that same order. Each
 * element is written by its own writeToParcel and read back by the sub-item CREATOR from the same
 * parcel position, so a change to either class's field order must be made on both sides.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameIntroduceModeCommonItem(
    @SerializedName("proposal_title") var title: String = "",
    @SerializedName("proposal_type") var type: String = "1",
    @SerializedName("list") var list: MutableList<GameIntroduceModeCommonSubItem>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        val list = this.list
        // a leading 0/1 flag marks whether the list is present
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many sub-items follow. An empty list writes flag 1
            // and count 0, so it reads back as an empty list rather than null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameIntroduceModeCommonItem> {
        override fun createFromParcel(parcel: Parcel): GameIntroduceModeCommonItem {
            val title = parcel.readString()
            val type = parcel.readString()
            val list: MutableList<GameIntroduceModeCommonSubItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(GameIntroduceModeCommonSubItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // title and type are always written from non-null properties, so a parcel made by
            // writeToParcel yields non-null strings here.
            return GameIntroduceModeCommonItem(title!!, type!!, list)
        }

        override fun newArray(size: Int): Array<GameIntroduceModeCommonItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameIntroduceModeCommonItem> = Creator()
    }
}
