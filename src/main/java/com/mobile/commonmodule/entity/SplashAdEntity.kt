/*
 * Holds one splash advertisement that Gson parses from JSON, where SerializedName maps keys such
 * as advertiser_sdk and img_video_url onto properties with other names, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR must agree on field order: the ten
 * strings are written and read back in constructor order, so adding or reordering a property means
 * changing both methods.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

@ClassMarker
data class SplashAdEntity(
    var id: String = "",
    var title: String = "",
    @SerializedName("advertiser_id")
    var advertiserId: String = "",

    @SerializedName("advertiser")
    var advertiser: String = "",

    @SerializedName("advertiser_sdk")
    var type: String? = null,

    var jump_type: String? = null,

    var jump_url: String? = null,

    @SerializedName("img_video_url")
    var img: String? = null,

    @SerializedName("show_time")
    var show_time: String? = null,

    @SerializedName("skip_time")
    var skip_time: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(advertiserId)
        out.writeString(advertiser)
        out.writeString(type)
        out.writeString(jump_type)
        out.writeString(jump_url)
        out.writeString(img)
        out.writeString(show_time)
        out.writeString(skip_time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplashAdEntity> {
            override fun createFromParcel(parcel: Parcel): SplashAdEntity {
                // The first four reads are asserted non-null because those properties are non-null
                // Strings, while the last six fill nullable properties and may come back null.
                return SplashAdEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
					parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SplashAdEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
