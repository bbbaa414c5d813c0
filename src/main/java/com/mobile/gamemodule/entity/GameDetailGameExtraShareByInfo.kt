/*
 * Holds two strings that Gson maps from the share_user and share_window keys into the properties
 * user and tip, and makes them Parcelable. The Parcel constructor, called from CREATOR, reads the
 * strings back in the order writeToParcel writes them, user and then tip, so reordering only one
 * side would swap the two values.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailGameExtraShareByInfo(
    @SerializedName("share_user")
    var user: String? = null,
    @SerializedName("share_window")
    var tip: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailGameExtraShareByInfo> {
        override fun createFromParcel(parcel: Parcel): GameDetailGameExtraShareByInfo {
            return GameDetailGameExtraShareByInfo(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailGameExtraShareByInfo?> {
            return arrayOfNulls(size)
        }
    }
}
