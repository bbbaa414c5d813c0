/*
 * Holds one charge entry made of a title and a type, filled by Gson and made Parcelable.
 * GameDetailCharges writes and reads each element of its list through this class's writeToParcel
 * and CREATOR, so the two strings must stay in the same order on both sides, title first.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailChargesItem(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailChargesItem> {
        override fun createFromParcel(parcel: Parcel): GameDetailChargesItem {
            return GameDetailChargesItem(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailChargesItem?> {
            return arrayOfNulls(size)
        }
    }
}
