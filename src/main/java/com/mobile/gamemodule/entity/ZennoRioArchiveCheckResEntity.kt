/*
 * Parcelable Gson result of a check that carries status, tips and time strings between Android
 * components.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 校验结果
 */
@ClassMarker
data class ZennoRioArchiveCheckResEntity(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("tips")
    var tips: String? = null,
    @SerializedName("time")
    var time: String? = null,
) : Parcelable {

    /**
     * Writes status, tips and time in this order. createFromParcel reads them back by position, so
     * both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(tips)
        out.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZennoRioArchiveCheckResEntity> {
        /**
         * Reads the three strings in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ZennoRioArchiveCheckResEntity {
            return ZennoRioArchiveCheckResEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ZennoRioArchiveCheckResEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveCheckResEntity> = Creator()
    }
}
