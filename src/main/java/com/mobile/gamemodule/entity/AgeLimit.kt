/*
 * Holds a game's age-limit icon, text and load time. The fields are filled from JSON through the
 * SerializedName keys and passed between Android components as a Parcelable, so writeToParcel and
 * Creator must handle the three strings in the same order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 游戏年龄限制图片等信息
 */
@ClassMarker
data class AgeLimit(
    /**
     * 游戏年龄限制图标
     */
    @SerializedName("fit_img")
    var icon:String? = null,

    /**
     * 文案
     */
    @SerializedName("content")
    var content:String? = null,

    /**
     * 加载时间
     */
    @SerializedName("load_time")
    var time:String? = null
):Parcelable{

    /**
     * Writes icon, content and time in constructor order. createFromParcel reads them back by
     * position, so reordering either side silently swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(content)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AgeLimit> {
        override fun createFromParcel(parcel: Parcel): AgeLimit {
            return AgeLimit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgeLimit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeLimit> = Creator()
    }

}
