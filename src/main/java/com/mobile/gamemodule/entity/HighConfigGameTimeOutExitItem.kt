/*
 * Holds one action of the timeout-exit prompt, a title with url and type strings, parsed by Gson
 * and parcelled as three strings in declaration order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class HighConfigGameTimeOutExitItem(@SerializedName("title") var title: String? = null,
                                         @SerializedName("url") var url: String? = null,
                                         @SerializedName("type") var type: String? = null) : Parcelable {
    /**
     * Also called from HighConfigGameTimeOutExit's constructor in the middle of a parcel, so it
     * must consume exactly the three strings that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because only strings are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighConfigGameTimeOutExitItem> {
        override fun createFromParcel(parcel: Parcel): HighConfigGameTimeOutExitItem {
            return HighConfigGameTimeOutExitItem(parcel)
        }

        override fun newArray(size: Int): Array<HighConfigGameTimeOutExitItem?> {
            return arrayOfNulls(size)
        }
    }
}
