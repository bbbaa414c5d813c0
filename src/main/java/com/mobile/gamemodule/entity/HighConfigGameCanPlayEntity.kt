/*
 * Holds the Gson-mapped texts for one game entry (name, gid, image and several display strings)
 * and carries them between Android components as a Parcelable. writeToParcel writes the eight
 * nullable strings in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two lists must be edited
 * together.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class HighConfigGameCanPlayEntity(
        @SerializedName("game_name")
        var name: String? = null,
        @SerializedName("gid")
        var gid: String? = null,
        @SerializedName("img")
        var img: String? = null,
        @SerializedName("more_text")
        var more_text: String? = null,
        @SerializedName("more_text_subtitle")
        var more_text_subtitle: String? = null,
        @SerializedName("standard_text")
        var standard_text: String? = null,
        @SerializedName("vip_text")
        var vip_text: String? = null,
        @SerializedName("other_text")
        var other_text: String? = null) : Parcelable {
    /**
     * Each readString fills the next constructor parameter by position, so a read out of step with
     * writeToParcel would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(gid)
        parcel.writeString(img)
        parcel.writeString(more_text)
        parcel.writeString(more_text_subtitle)
        parcel.writeString(standard_text)
        parcel.writeString(vip_text)
        parcel.writeString(other_text)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written, only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighConfigGameCanPlayEntity> {
        override fun createFromParcel(parcel: Parcel): HighConfigGameCanPlayEntity {
            return HighConfigGameCanPlayEntity(parcel)
        }

        override fun newArray(size: Int): Array<HighConfigGameCanPlayEntity?> {
            return arrayOfNulls(size)
        }
    }

}
