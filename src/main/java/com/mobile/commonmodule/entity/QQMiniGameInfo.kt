/*
 * Holds a mini game's download metadata, read from JSON through Gson's SerializedName keys, and
 * carries it between Android components as a Parcelable. writeToParcel writes the nine string
 * fields in constructor order. Creator.createFromParcel reads them back by position in that same
 * order, so the two sequences must stay aligned. CREATOR is exposed as a static field so the
 * Android framework can find it.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.markers.ClassMarker

@ClassMarker
data class QQMiniGameInfo(
    @SerializedName("auth_token")
    var authToken: String? = null,
    @SerializedName("file_name")
    var fileName: String? = null,
    @SerializedName("download_url")
    var downloadUrl: String? = null,
    @SerializedName("download_url_TX")
    var backupDownloadUrl: String? = null,
    @SerializedName("package")
    var packageName: String? = null,
    @SerializedName("size_byte")
    var size: String? = null,
    @SerializedName("md5")
    var md5: String? = null,
    @SerializedName("version_name")
    var versionName: String? = null,
    @SerializedName("versionCode")
    var versionCode: String? = null,
) : Parcelable {

    /**
     * This field order is the parcel format. Adding or reordering a field needs the same change in
     * createFromParcel, or values end up in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authToken)
        parcel.writeString(fileName)
        parcel.writeString(downloadUrl)
        parcel.writeString(backupDownloadUrl)
        parcel.writeString(packageName)
        parcel.writeString(size)
        parcel.writeString(md5)
        parcel.writeString(versionName)
        parcel.writeString(versionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QQMiniGameInfo> {
        override fun createFromParcel(parcel: Parcel): QQMiniGameInfo {
            return QQMiniGameInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the framework fills when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<QQMiniGameInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QQMiniGameInfo> = Creator()
    }
}
