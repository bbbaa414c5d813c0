/*
 * Holds app-store package details read from JSON through the Gson key names, and passes them
 * between Android components as a Parcelable. Sizes and version codes arrive as strings and are
 * converted only when read, falling back to zero. writeToParcel and Creator.createFromParcel must
 * keep one shared order: nine nullable strings, then three non-null strings, then four ints, with
 * the two booleans stored as 1 or 0.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr

@ClassMarker
data class AppstoreInfoEntity(@SerializedName("package_name") var packageName: String? = null,
                              @SerializedName("md5_str") var md5Str: String? = null,
                              @SerializedName("is_update") var isUpdate: String? = null,
                              @SerializedName("auth_token") var authToken: String? = null,
                              @SerializedName("versioncode") var versionCode: String? = null,
                              @SerializedName("versionName") var versionName: String? = null,
                              @SerializedName("download_url") var downloadUrl: String? = null,
                              @SerializedName("download_url_TX") var downloadUrlTx: String? = null,
                              @SerializedName("size_byte") var apkSize: String? = null,
                              @SerializedName("game_id") var gid: String = "",
                              var title: String = "",
                              var iconUrl: String = "",
                              var status: Int = 1,
                              var isDownComplete: Boolean = false,
                              var isUpgrade: Boolean = false,
                              @SerializedName("skip_waiting") var skipWaiting: Int = 0
):
    Parcelable {
    /**
     * Only the value 1 counts as skipping; 0, 2 or any other number returns false.
     */
    fun isSkipWaiting(): Boolean = skipWaiting == 1

    /**
     * The string size is parsed again on every read, and 0L is passed to parseLongOr as the
     * fallback.
     */
    val apkSizeLong: Long
        get() =  apkSize.parseLongOr(0L)

    fun getVersionCodeInt(): Int {
        // A null versionCode gives 0 without calling the parser; otherwise parseIntOrDefault is
        // given 0 as its default.
        return versionCode?.parseIntOrDefault(0) ?: 0
    }

    /**
     * The write order here must match the read order in createFromParcel; adding or moving one
     * field without changing both shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(md5Str)
        parcel.writeString(isUpdate)
        parcel.writeString(authToken)
        parcel.writeString(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(downloadUrl)
        parcel.writeString(downloadUrlTx)
        parcel.writeString(apkSize)
        parcel.writeString(gid)
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeInt(status)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if(isDownComplete)1 else 0)
        parcel.writeInt(if(isUpgrade)1 else 0)
        parcel.writeInt(skipWaiting)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppstoreInfoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<AppstoreInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AppstoreInfoEntity {
            // Arguments are positional and follow the constructor order; the !! on the tenth to
            // twelfth strings relies on gid, title and iconUrl being non-null when written.
            return AppstoreInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppstoreInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
