/*
 * Holds the text and title of a popup, mapped by Gson from the "info" and "title" keys and passed
 * between components as a Parcelable.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class InfoPopMaintainEntity(
    // 弹窗文字
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("title")
    var title: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes info, then title, matching the two readString calls in Creator; swapping the order on
     * either side swaps the fields on reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoPopMaintainEntity> = InfoPopMaintainEntity.Creator()
    }

    class Creator : Parcelable.Creator<InfoPopMaintainEntity> {
        override fun createFromParcel(parcel: Parcel): InfoPopMaintainEntity {
            return InfoPopMaintainEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoPopMaintainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
