/*
 * Holds one detail row for a type: title and info text, two gold amounts kept as strings, and a
 * bottom message. Gson reads it from JSON, and it travels as a Parcel through the nested Creator.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class TypeDetailItemEntity(
    @SerializedName("title") var title: String? = "",
    @SerializedName("info") var subtitle: String? = "",
    @SerializedName("aa") var permanentGold: String? = null,
    @SerializedName("bb") var tempGold: String? = null,
    @SerializedName("cc") var bottomMsg: String? = null
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Writes five strings in constructor order, matching the positional reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(permanentGold)
        out.writeString(tempGold)
        out.writeString(bottomMsg)
    }

    class Creator : Parcelable.Creator<TypeDetailItemEntity> {
        override fun createFromParcel(parcel: Parcel): TypeDetailItemEntity {
            return TypeDetailItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypeDetailItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeDetailItemEntity> = Creator()
    }
}
