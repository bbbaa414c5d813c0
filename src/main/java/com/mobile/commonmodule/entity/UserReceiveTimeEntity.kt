/*
 * Holds one string read from the JSON key day_time_string and exposed as msg, and implements
 * Parcelable so it can be written to and restored from a Parcel.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class UserReceiveTimeEntity(
        @SerializedName("day_time_string")
        var msg: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(msg)
    }

    class Creator: Parcelable.Creator<UserReceiveTimeEntity> {
        /**
         * Restores msg with a single readString that matches the single writeString in
         * writeToParcel, so a null msg comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            UserReceiveTimeEntity(
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserReceiveTimeEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReceiveTimeEntity> = Creator()
    }
}
