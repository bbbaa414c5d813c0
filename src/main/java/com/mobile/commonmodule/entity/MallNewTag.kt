/*
 * Carries a has_new flag and a version from JSON and can be passed as a Parcelable. writeToParcel
 * and createFromParcel handle both nullable strings in the same order, so nulls survive the round
 * trip.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MallNewTag(
    @SerializedName("has_new")
    var tag: String? = null,
    @SerializedName("version")
    var version: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tag)
        out.writeString(this.version)
    }

    class Creator : Parcelable.Creator<MallNewTag> {
        override fun createFromParcel(parcel: Parcel): MallNewTag {
            return MallNewTag(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MallNewTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallNewTag> = Creator()
    }

    /**
     * Only the exact string "1" counts as new; null, "0" or "true" all return false.
     */
    fun show(): Boolean {
        return tag?.let {
            "1" == it
        } ?: false
    }
}
