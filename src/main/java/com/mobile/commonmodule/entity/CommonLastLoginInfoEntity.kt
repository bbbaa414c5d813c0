/*
 * Carries the type, nickname and mobile of the last login across Android Parcels. writeToParcel
 * and createFromParcel must keep the same order: type, then nickname, then mobile. Changing either
 * side alone swaps values when the entity is restored.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

@ClassMarker
data class CommonLastLoginInfoEntity(
    var type: String? = "",
    var nickname: String? = "",
    var mobile: String? = ""
 ): Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonLastLoginInfoEntity> {
        override fun createFromParcel(parcel: Parcel): CommonLastLoginInfoEntity {
            // readString can return null here, and the nullable properties accept it instead of
            // the "" defaults.
            return CommonLastLoginInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CommonLastLoginInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(nickname)
        parcel.writeString(mobile)
    }

}
