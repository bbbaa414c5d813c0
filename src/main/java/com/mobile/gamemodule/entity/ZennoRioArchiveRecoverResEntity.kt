/*
 * Carries the server's reply to a save-recovery request: a status, a tip message and a time, all
 * kept as raw strings that Gson maps by key. Parcelable is written by hand; the three strings are
 * written in field order and read back in the same order by CREATOR.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ZennoRioArchiveRecoverResEntity (
    @SerializedName("status")
    var status: String? = null, //存档恢复状态
    @SerializedName("tips")
    var tips: String? = null , //存档恢复提示信息
    @SerializedName("time")
    var time: String? = null//恢复时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveRecoverResEntity> =
            object : Parcelable.Creator<ZennoRioArchiveRecoverResEntity> {
                // Strings are read by position, so any reordering in writeToParcel must be
                // mirrored here.
                override fun createFromParcel(source: Parcel): ZennoRioArchiveRecoverResEntity {
                    return ZennoRioArchiveRecoverResEntity(
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ZennoRioArchiveRecoverResEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(tips)
        dest.writeString(time)
    }
}
