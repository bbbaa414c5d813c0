/*
 * Describes a timeout-exit prompt with a title, a subtitle and two optional action items, left and
 * right, parsed by Gson and passed as a Parcelable. The two strings are written first. Each item
 * then follows as an int presence marker and, when present, the item's own fields. The Parcel
 * constructor mirrors that layout exactly.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class HighConfigGameTimeOutExit(@SerializedName("title") var title: String? = null,
                                     @SerializedName("subtitle") var subtitle: String? = null,
                                     @SerializedName("left") var left: HighConfigGameTimeOutExitItem? = null,
                                     @SerializedName("right") var right: HighConfigGameTimeOutExitItem? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else HighConfigGameTimeOutExitItem.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else HighConfigGameTimeOutExitItem.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // presence flag first, then the item itself
        left.let {
            // Writing only the 0 keeps the reader aligned, because the constructor skips
            // createFromParcel on 0 and moves straight on to the right item's marker.
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        right.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighConfigGameTimeOutExit> {
        override fun createFromParcel(parcel: Parcel): HighConfigGameTimeOutExit {
            return HighConfigGameTimeOutExit(parcel)
        }

        override fun newArray(size: Int): Array<HighConfigGameTimeOutExit?> {
            return arrayOfNulls(size)
        }
    }

}
