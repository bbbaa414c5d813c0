/*
 * Pairs a title with info text, read from JSON and passed as a Parcelable. writeToParcel stores
 * title then info, and createFromParcel reads them back in that order into the constructor. The
 * JvmField CREATOR exposes Creator as the static field Android looks up.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class CgamePopInfo(
    @SerializedName("title")
    var title:String? = null,
    @SerializedName("info")
    var info:String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(info)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CgamePopInfo> {

        override fun createFromParcel(parcel: Parcel): CgamePopInfo {
            return CgamePopInfo(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<CgamePopInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CgamePopInfo> = Creator()
    }
}
