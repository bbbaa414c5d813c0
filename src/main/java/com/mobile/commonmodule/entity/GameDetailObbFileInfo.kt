/*
 * Carries the download details of a game's OBB file, filled by Gson from the SerializedName keys
 * and passed between components as a Parcelable. All seven fields are nullable strings, including
 * size. writeToParcel writes them one after another with no presence flags, and CREATOR reads them
 * back in the same order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailObbFileInfo(
    @field:SerializedName("auth_token") var auth_token: String? = null,
    @field:SerializedName("quick_login") var quick_login: String? = null,
    @field:SerializedName("download_url") var download_url: String? = null,
    @field:SerializedName("download_url_TX") var downloadUrlTx: String? = null,
    @field:SerializedName("size") var size: String? = null,
    @field:SerializedName("md5") var md5: String? = null,
    @field:SerializedName("file_name") var fileName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel. writeString accepts null, so
     * absent values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth_token)
        parcel.writeString(quick_login)
        parcel.writeString(download_url)
        parcel.writeString(downloadUrlTx)
        parcel.writeString(size)
        parcel.writeString(md5)
        parcel.writeString(fileName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailObbFileInfo> = object : Parcelable.Creator<GameDetailObbFileInfo> {
            // Reads the seven strings by position, matching writeToParcel. The named arguments
            // only map each read to its field; they are evaluated in the order written, so they do
            // not change the read order.
            override fun createFromParcel(parcel: Parcel): GameDetailObbFileInfo {
                return GameDetailObbFileInfo(
                    auth_token = parcel.readString(),
                    quick_login = parcel.readString(),
                    download_url = parcel.readString(),
                    downloadUrlTx = parcel.readString(),
                    size = parcel.readString(),
                    md5 = parcel.readString(),
                    fileName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GameDetailObbFileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
