/*
 * Holds a game's package, checksum, update, auth, version, quick-login and download fields, filled
 * from JSON through Gson serialized names and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order: eight strings, then a
 * presence flag and a value for each nullable Int.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailVirtualInfo(
    @SerializedName("package_name")
    var package_name: String? = null,
    @SerializedName("md5_str")
    var md5_str: String? = null,
    @SerializedName("is_update")
    var is_update: String? = null,
    @SerializedName("auth_token")
    var auth_token: String? = null,
    @SerializedName("versioncode")
    var versioncode: String? = null,
    @SerializedName("quick_login")
    var quick_login: String? = null,//1-快速登录
    @SerializedName("download_url")
    var download_url: String? = null,
    @SerializedName("download_url_TX")
    var downloadUrlTx: String? = null,

    @SerializedName("bit_type")
    var bitType: Int? = null,

    @SerializedName("recommendBit")
    var recommendBit: Int? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailVirtualInfo> = GameDetailVirtualInfo.Creator()
    }

    class Creator : Parcelable.Creator<GameDetailVirtualInfo> {
        /**
         * Fields are read by position in constructor order, which must match writeToParcel. Each
         * Int is read as a flag, and its value is read only if the flag is nonzero, so a null
         * takes up a single 0 slot.
         */
        override fun createFromParcel(parcel: Parcel) = GameDetailVirtualInfo(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<GameDetailVirtualInfo>(size)
    }

    /**
     * True only when quick_login is exactly "1"; null, empty, "0" or any other value gives false.
     */
    fun isCanQuickLogin(): Boolean {
        return !TextUtils.isEmpty(quick_login) && "1" == quick_login
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(package_name)
        parcel.writeString(md5_str)
        parcel.writeString(is_update)
        parcel.writeString(auth_token)
        parcel.writeString(versioncode)
        parcel.writeString(quick_login)
        parcel.writeString(download_url)
        parcel.writeString(downloadUrlTx)

        // A nullable Int is written as a 0 flag alone for null, or as a 1 flag followed by the
        // value; for example, bitType 2 writes 1 then 2.
        if (bitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bitType!!)
        }

        if (recommendBit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendBit!!)
        }
    }
}
