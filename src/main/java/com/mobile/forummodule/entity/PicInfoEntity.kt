/*
 * Holds a picture's URL and numeric status, read by Gson from the "pic_url" key and passed between
 * Android components as a Parcelable.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class PicInfoEntity(
    var status: Int = 0,
    @SerializedName("pic_url") var picUrl: String = ""
) : Parcelable {

    companion object {
        const val PIC_STATUS_DELETED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<PicInfoEntity> = object : Parcelable.Creator<PicInfoEntity> {
            // Reads status and then picUrl, the order writeToParcel writes them; the !! throws if
            // the parcel holds a null string.
            override fun createFromParcel(parcel: Parcel) = PicInfoEntity(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PicInfoEntity?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isDelete(): Boolean {
        // Only status 2 counts as deleted, so the default 0 returns false.
        return status == PIC_STATUS_DELETED
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(picUrl)
    }
}
