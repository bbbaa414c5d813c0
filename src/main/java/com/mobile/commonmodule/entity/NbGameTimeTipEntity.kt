/*
 * Holds two optional strings, head and foot, which Gson fills from JSON and which Parcelable lets
 * pass between Android components. The field order in writeToParcel must match the order of reads
 * in CREATOR.createFromParcel, since Parcel values have no names.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class NbGameTimeTipEntity(
    @SerializedName("left")
    var head: String? = null,
    @SerializedName("right")
    var foot: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(head)
        parcel.writeString(foot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NbGameTimeTipEntity> {
        override fun createFromParcel(parcel: Parcel): NbGameTimeTipEntity {
            // The first string read becomes head and the second becomes foot, as writeToParcel
            // wrote them.
            return NbGameTimeTipEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NbGameTimeTipEntity?> {
            return arrayOfNulls(size)
        }
    }
}
