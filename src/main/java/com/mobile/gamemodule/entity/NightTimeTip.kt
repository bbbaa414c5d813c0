/*
 * Carries the night-mode tip's two texts and title from JSON and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the three
 * strings in the same order, so a new field needs matching changes in both.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
//夜间模式提示
data class NightTimeTip(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("text2")
    var otherText: String? = null,
    @SerializedName("title")
    var title: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is text, otherText, then title, which is the order createFromParcel reads them
        // back into the constructor.
        parcel.writeString(text)
        parcel.writeString(otherText)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NightTimeTip> {
        override fun createFromParcel(parcel: Parcel): NightTimeTip {
            return NightTimeTip(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NightTimeTip?> {
            return arrayOfNulls(size)
        }
    }
}
