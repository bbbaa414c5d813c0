/*
 * Describes a queue banner: an image, a target type and a target string, filled from JSON keys and
 * passed on as a Parcelable. The strings are written and read as they are, but the nullable Int
 * type goes through a flag-and-value pair. The write and read orders must match exactly.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailQueueBannerItem(
    @SerializedName("image_url")
    var img: String? = null,
    @SerializedName("target_type")
    var type: Int? = null,
    @SerializedName("target_url")
    var targetInfo: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailQueueBannerItem> {
            override fun createFromParcel(parcel: Parcel): GameDetailQueueBannerItem {
                return GameDetailQueueBannerItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GameDetailQueueBannerItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        // Writes a separate flag because a bare int cannot carry null.
        if(type == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(targetInfo)
    }
}
