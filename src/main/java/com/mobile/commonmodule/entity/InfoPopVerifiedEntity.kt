/*
 * Holds a pop-up's url, title, content, a bottom message and two button titles, parsed by Gson and
 * passed as a Parcelable. bottomMsg comes from the JSON key "error", leftTitle from "next_button"
 * and rightTitle from "button".
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class InfoPopVerifiedEntity(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("error")
    var bottomMsg: String? = null,
    @SerializedName("next_button")
    var leftTitle: String? = null,
    @SerializedName("button")
    var rightTitle: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes six nullable strings in constructor order: url, title, content, bottomMsg, leftTitle,
     * rightTitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(title)
            writeString(content)
            writeString(bottomMsg)
            writeString(leftTitle)
            writeString(rightTitle)
        }
    }


    companion object CREATOR : Parcelable.Creator<InfoPopVerifiedEntity> {
        /**
         * Reads the six strings positionally, so a field added to the class must be written and
         * read at the same index in both methods.
         */
        override fun createFromParcel(parcel: Parcel): InfoPopVerifiedEntity {
            return InfoPopVerifiedEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<InfoPopVerifiedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
