/*
 * Parcelable Gson config that holds a jump type, a jump link and archive tip text, for passing
 * between Android components.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ZennoRioArchiveConfigEntity(
    @SerializedName("jump_type")
    var jump_type: String? = null,

    /**
     * 链接
     */
    @SerializedName("jump_url")
    var jump_url: String? = null,


    /**
     * 存档提示文案
     */
    @SerializedName("keep_tips")
    var tips: String? = null,
) : Parcelable {

    /**
     * The write order jump_type, jump_url, tips must match the positional reads in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jump_type)
        out.writeString(jump_url)
        out.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZennoRioArchiveConfigEntity> {
        /**
         * Reads by position, so the order must match writeToParcel: jump_type, jump_url, then
         * tips.
         */
        override fun createFromParcel(parcel: Parcel): ZennoRioArchiveConfigEntity {
            return ZennoRioArchiveConfigEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ZennoRioArchiveConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveConfigEntity> = Creator()
    }
}
