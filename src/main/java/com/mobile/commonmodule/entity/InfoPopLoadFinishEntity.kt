/*
 * Holds the content and button text of the load-finished popup, filled by Gson from the "content"
 * and "button" keys and passed between Android components as a Parcelable.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 *  加载完成弹窗实体
 */
@ClassMarker
data class InfoPopLoadFinishEntity(
    // 弹框内容
    @SerializedName("content")
    var content: String? = null,
    // 弹框按钮
    @SerializedName("button")
    var button: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes content, then button; Creator reads them back in that same order, and a null string
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(button)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoPopLoadFinishEntity> = InfoPopLoadFinishEntity.Creator()
    }

    class Creator : Parcelable.Creator<InfoPopLoadFinishEntity> {
        override fun createFromParcel(parcel: Parcel): InfoPopLoadFinishEntity {
            return InfoPopLoadFinishEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoPopLoadFinishEntity?> {
            return arrayOfNulls(size)
        }
    }
}
