/*
 * A permission entry with a Gson-mapped title and desc, parcelled as two strings. createFromParcel
 * reads them back in the order they are written, so reordering one side would swap the two fields.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailGameExtraPermissonSubItem(@SerializedName("title") var title: String? = null,
                                               @SerializedName("desc") var subTitle: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailGameExtraPermissonSubItem> {
            override fun createFromParcel(parcel: Parcel): GameDetailGameExtraPermissonSubItem {
                return GameDetailGameExtraPermissonSubItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<GameDetailGameExtraPermissonSubItem?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Either string may be null, because Parcel.writeString accepts null and readString returns
     * it, so null fields round-trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(subTitle)
        Unit
    }
}
