/*
 * Parcelable Gson result of a delete that carries only a tips string.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ZennoRioArchiveDeleteResEntity(
    @SerializedName("tips")
    var tips: String? = null
) : Parcelable {

    /**
     * Writes a single string, which createFromParcel reads back as the constructor's only
     * argument.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZennoRioArchiveDeleteResEntity> {
        override fun createFromParcel(parcel: Parcel): ZennoRioArchiveDeleteResEntity {
            return ZennoRioArchiveDeleteResEntity(
                parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array of the requested size for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<ZennoRioArchiveDeleteResEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveDeleteResEntity> = Creator()
    }
}
