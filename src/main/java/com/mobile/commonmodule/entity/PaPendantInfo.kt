/*
 * Holds two optional image strings that Gson fills from the JSON keys "pic" and "new_pic", and
 * passes them between Android components as a Parcelable. A Parcel stores values by position, not
 * by name, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class PaPendantInfo(
    @SerializedName("pic") var pic: String? = null,
    @SerializedName("new_pic") var smallPicPendant: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pic)
        writeString(smallPicPendant)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaPendantInfo> = object : Parcelable.Creator<PaPendantInfo> {
            // Reads pic first, then smallPicPendant, matching the write order; a null written for
            // either field reads back as null.
            override fun createFromParcel(source: Parcel): PaPendantInfo =
                PaPendantInfo(
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<PaPendantInfo?> = arrayOfNulls(size)
        }
    }
}
