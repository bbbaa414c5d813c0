/*
 * Represents one cloud save record returned by the server, with Gson mapping its capitalised JSON
 * keys. Size and timestamp are kept as strings and parsed to Long only when the two display
 * helpers format them. Parcelable is written by hand: writeToParcel and CREATOR handle the five
 * strings in the same order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 存档实体
 */

@ClassMarker
data class ZennoRioArchiveItemEntity(
    @SerializedName("Key")
    var key: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("Size")
    var size: String? = null,
    @SerializedName("LastTimestamp")
    var LastModified: String? = null,
    @SerializedName("game_ver")
    var version: String? = null
) : Parcelable {

    /**
     * Parses size with parseLongOr and passes the long to DownloadStatusInfo.formatSize to get
     * readable size text.
     */
    fun getSizeFormat():String {
        return DownloadStatusInfo.formatSize(size.parseLongOr());
    }

    fun getTimeFormat() : String {
        // A new formatter is built on each call, and it uses the device's default time zone and
        // locale.
        val formatter =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//初始化formatter
        // Date(long) takes milliseconds since the epoch, so LastModified must hold milliseconds; a
        // seconds value such as 1700000000 would display as a day in January 1970.
        var s = formatter.format(Date(LastModified.parseLongOr()));
        return s;
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveItemEntity> =
            object : Parcelable.Creator<ZennoRioArchiveItemEntity> {
                // Order must match writeToParcel: key, id, size, LastModified, version.
                override fun createFromParcel(source: Parcel): ZennoRioArchiveItemEntity {
                    return ZennoRioArchiveItemEntity(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ZennoRioArchiveItemEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(id)
        dest.writeString(size)
        dest.writeString(LastModified)
        dest.writeString(version)
    }

}
