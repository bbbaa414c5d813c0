/*
 * Carries a homepage background record (image, type, id) parsed from JSON keys of the same names,
 * and implements Parcelable so it can be written to and restored from a Parcel.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class UserHomepageBgEntity(
        @SerializedName("img")
        var img: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("id")
        var id: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the three strings in constructor order, and createFromParcel reads them back in that
     * same order, so any new field must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(img)
        writeString(type)
        writeString(id)
    }

    class Creator : Parcelable.Creator<UserHomepageBgEntity> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UserHomepageBgEntity(
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserHomepageBgEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHomepageBgEntity> = Creator()
    }
}
