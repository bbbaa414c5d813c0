/*
 * Holds settings and share details for a QQ mini game, filled by Gson from JSON keys that differ
 * from the property names, and passes them between Android components as a Parcelable. All seven
 * fields are nullable and default to null. writeToParcel and createFromParcel handle them in the
 * same fixed order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class QQMiniGameConfig(
    @SerializedName("code") var code: String? = null,
    @SerializedName("appid") var appId: String? = null,
    @SerializedName("share_link") var shareLink: String? = null,
    @SerializedName("uin") var account: String? = null,
    @SerializedName("title") var gameName: String? = null,
    @SerializedName("subtitle") var shareSummary: String? = null,
    @SerializedName("share_pic_url") var sharePic: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(appId)
        writeString(shareLink)
        writeString(account)
        writeString(gameName)
        writeString(shareSummary)
        writeString(sharePic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QQMiniGameConfig> = object :
            Parcelable.Creator<QQMiniGameConfig> {
            // The seven reads follow the write order, from code through sharePic. Any null that
            // was written comes back as null.
            override fun createFromParcel(source: Parcel): QQMiniGameConfig =
                QQMiniGameConfig(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<QQMiniGameConfig?> = arrayOfNulls(size)
        }
    }
}
