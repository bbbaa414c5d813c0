/*
 * Carries a push message's title, subtitle and image. Gson fills it from the JSON keys named in
 * the annotations. It implements Parcelable by hand so it can be passed through Android Parcels,
 * including nested inside PushMessageEntity.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class PushMessageDataEntity(
    @SerializedName(value = "title")
    var title: String? = "",
    @SerializedName(value = "subTitle")
    var subTitle: String? = "",
    @SerializedName(value = "img")
    var img: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushMessageDataEntity> {
            override fun createFromParcel(parcel: Parcel): PushMessageDataEntity {
                // Reads the three strings in exactly the order writeToParcel writes them.
                // Reordering either side would silently swap fields.
                return PushMessageDataEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PushMessageDataEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(img)
    }
}
