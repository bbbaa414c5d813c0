/*
 * Carries a tip and an optional list of charge items, filled by Gson and made Parcelable so it can
 * be passed between Android components. Each list element is written and read through
 * GameDetailChargesItem's own writeToParcel and CREATOR, so any change to that item's layout also
 * changes what this class reads back.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailCharges(
    @SerializedName("tip")
    var tip: String? = null,
    @SerializedName("list")
    var list: List<GameDetailChargesItem>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<GameDetailChargesItem>(size)
            var i = 0
            while (i != size) {
                items.add(GameDetailChargesItem.CREATOR.createFromParcel(parcel))
                i++
            }
            items
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        val list = this.list
        // The 0 or 1 flag keeps a null list apart from an empty one: an empty list writes 1 and
        // then size 0, and reading it gives back an empty list rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailCharges> {
        override fun createFromParcel(parcel: Parcel): GameDetailCharges {
            return GameDetailCharges(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailCharges?> {
            return arrayOfNulls(size)
        }
    }
}
