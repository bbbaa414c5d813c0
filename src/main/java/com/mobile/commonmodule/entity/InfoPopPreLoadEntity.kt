/*
 * Describes a pop-up that carries a url alongside a title, content and two button titles, parsed
 * by Gson and passed as a Parcelable. The JSON key "next_button" fills leftTitle and "button"
 * fills rightTitle, so the property names do not mirror the keys.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class InfoPopPreLoadEntity(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("next_button")
    var leftTitle: String? = null,
    @SerializedName("button")
    var rightTitle: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Serialises five nullable strings in the order url, title, content, leftTitle, rightTitle;
     * createFromParcel reads the same positions into the constructor, so both lists must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(title)
            writeString(content)
            writeString(leftTitle)
            writeString(rightTitle)
        }
    }


    /**
     * A named companion that implements Parcelable.Creator serves as the CREATOR field Android
     * looks up when it rebuilds this type.
     */
    companion object CREATOR : Parcelable.Creator<InfoPopPreLoadEntity> {
        override fun createFromParcel(parcel: Parcel): InfoPopPreLoadEntity {
            return InfoPopPreLoadEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<InfoPopPreLoadEntity?> {
            return arrayOfNulls(size)
        }
    }
}
