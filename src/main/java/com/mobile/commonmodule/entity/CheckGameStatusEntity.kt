/*
 * Parcelable pair of flags for a game's download or upgrade state, where each boolean is written
 * as the int 1 or 0.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class CheckGameStatusEntity(var isDownLoadOrUpgrade: Boolean = false, var isDownComplete: Boolean = false)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDownLoadOrUpgrade) 1 else 0)
        parcel.writeInt(if (isDownComplete) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CheckGameStatusEntity> {
        /**
         * The first int read becomes isDownLoadOrUpgrade and the second becomes isDownComplete,
         * which matches the write order; any nonzero value reads as true.
         */
        override fun createFromParcel(parcel: Parcel): CheckGameStatusEntity {
            return CheckGameStatusEntity(
                    parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CheckGameStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
