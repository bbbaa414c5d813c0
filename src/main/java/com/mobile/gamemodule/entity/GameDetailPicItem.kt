/*
 * Carries a picture url and id, which Gson fills from the "url" and "id" keys, and passes them
 * between Android components as a Parcelable. writeToParcel writes url then id, and
 * createFromParcel reads the two strings back by position in that order. Swapping the order on
 * only one side would put each value into the other field.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailPicItem(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("id")
    var id: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailPicItem> {
            override fun createFromParcel(parcel: Parcel): GameDetailPicItem {
                return GameDetailPicItem(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GameDetailPicItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(id)
        }
    }
}
