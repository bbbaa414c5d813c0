/*
 * Wraps an optional list of mute entries and parcels it by hand, handing each entry to
 * UserMuteEntity's own writer and creator so both sides use one layout.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class UserMuteListEntity(
    var list: List<UserMuteEntity>? = null,
) : Parcelable {

    // Presence flag, then the size and each entry
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (entity in list) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMuteListEntity> {
        override fun createFromParcel(parcel: Parcel): UserMuteListEntity {
            val list: ArrayList<UserMuteEntity>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Entries sit back to back with no separators, so each read must take exactly
                    // the fields its writer produced.
                    list.add(UserMuteEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return UserMuteListEntity(list)
        }

        override fun newArray(size: Int): Array<UserMuteListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
