/*
 * Holds three optional strings, title, welcome and pwd, and carries them across Android Parcel
 * boundaries. writeToParcel and createFromParcel must use the same field order, because a Parcel
 * stores values by position rather than by name.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class TeamCreateLinkPlayInfoEntity(
    var title: String? = "",
    var welcome: String? = "",
    var pwd: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(welcome)
        parcel.writeString(pwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamCreateLinkPlayInfoEntity> {
        override fun createFromParcel(parcel: Parcel): TeamCreateLinkPlayInfoEntity {
            // A field that was null when written reads back as null, not as the empty-string
            // default.
            return TeamCreateLinkPlayInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamCreateLinkPlayInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
