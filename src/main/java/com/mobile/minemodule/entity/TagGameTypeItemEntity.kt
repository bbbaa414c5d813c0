/*
 * Holds one game type, a title with its type_id, which Gson parses from JSON and Android passes
 * between components as a two-string Parcel.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class TagGameTypeItemEntity(

    @SerializedName("title") var title: String? = null,

    @SerializedName("type_id") var type: String? = null
) : Parcelable {

    /**
     * Writes the title and then the type. createFromParcel reads them in the same order, so
     * swapping either side swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagGameTypeItemEntity> {
        override fun createFromParcel(parcel: Parcel): TagGameTypeItemEntity {
            return TagGameTypeItemEntity(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagGameTypeItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagGameTypeItemEntity> = Creator()
    }
}
