/*
 * Holds the wording of a pop-up: a title, body text and labels for a left and a right button. Gson
 * fills it from the JSON keys "title", "content", "left_button" and "right_button". It travels
 * between Android components as a Parcelable.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class InfoPopMobileBindEntity(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("left_button")
    var lButton: String? = null,
    @SerializedName("right_button")
    var rButton: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the four strings in constructor order, which createFromParcel reads back
     * positionally; since all are nullable strings, a reordered write would silently swap fields
     * instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(content)
            writeString(lButton)
            writeString(rButton)
        }
    }

    companion object CREATOR : Parcelable.Creator<InfoPopMobileBindEntity> {
        override fun createFromParcel(parcel: Parcel): InfoPopMobileBindEntity {
            return InfoPopMobileBindEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives typed arrays of nulls that the Parcelable framework fills when it reads a list of
         * these entities.
         */
        override fun newArray(size: Int): Array<InfoPopMobileBindEntity?> {
            return arrayOfNulls(size)
        }
    }
}
