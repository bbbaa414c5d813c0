/*
 * Card data parsed by Gson and passed between Android components as a Parcel; the write and read
 * order must match field by field.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker()
data class TempCardEntity(
    @SerializedName("num")
    var num: String? = null,//数量
    @SerializedName("subtitle")
    var bottomMsg: String? = null,
    @SerializedName("jump_type")
    var jump_type: String? = null,//点击事件
    @SerializedName("jump_url")
    var jump_url: String? = null,//跳转地址
    @SerializedName("tip_title")
    var tipTitle: String? = null
) : Parcelable {

    /**
     * Writes the five strings in constructor order; nulls are allowed and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(bottomMsg)
        parcel.writeString(jump_type)
        parcel.writeString(jump_url)
        parcel.writeString(tipTitle)
    }

    /**
     * 0 means no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Android to find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TempCardEntity> {
        override fun createFromParcel(parcel: Parcel): TempCardEntity {
            // Reads positionally, so swapping two writes above would swap values here, e.g.
            // jump_type and jump_url.
            return TempCardEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TempCardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
