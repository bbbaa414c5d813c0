/*
 * Holds the share-poster response parsed by Gson so it can pass between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must use the same field order (poster
 * list, download, WeChat, QQ), so a new field has to be added to both.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 分享海报（下载、微信）
 */
@ClassMarker
data class CommonShareImgRespEntity(
    @SerializedName("poster_url")
    var posterUrl: List<String>? = null,
    @SerializedName("download_url")
    var downUrl: String = "",
    @SerializedName("weixin_img")
    var wxUrl: String = "",
    @SerializedName("qq_img")
    var qqUrl: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonShareImgRespEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CommonShareImgRespEntity> {
        override fun createFromParcel(parcel: Parcel): CommonShareImgRespEntity {
            // The three string fields are non-null, so writeToParcel never writes null for them
            // and the forced reads hold for parcels this class wrote.
            return CommonShareImgRespEntity(
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommonShareImgRespEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null posterUrl is written as a null list, and createStringArrayList reads it back as
        // null, so the field stays nullable.
        parcel.writeStringList(posterUrl)
        parcel.writeString(downUrl)
        parcel.writeString(wxUrl)
        parcel.writeString(qqUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
