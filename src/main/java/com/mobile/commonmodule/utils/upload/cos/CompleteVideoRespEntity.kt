/*
 * Holds the link returned for an uploaded video, which Gson fills from the "link" JSON key, and
 * passes it between Android components as a Parcelable containing that single string.
 */
package com.mobile.commonmodule.utils.upload.cos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompleteVideoRespEntity(

    /**
     * link : URL of the uploaded video
     */
    @SerializedName("link")
    var link: String? = null

):Parcelable{
    /**
     * Reads back the one string that writeToParcel writes; a null link comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompleteVideoRespEntity> {
        override fun createFromParcel(parcel: Parcel): CompleteVideoRespEntity {
            return CompleteVideoRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<CompleteVideoRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
