package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The create-room button of a game check answer; callers only pass it on.
 */
class CreateRoomEntity() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<CreateRoomEntity> {
        override fun createFromParcel(parcel: Parcel): CreateRoomEntity {
            return CreateRoomEntity()
        }

        override fun newArray(size: Int): Array<CreateRoomEntity?> {
            return arrayOfNulls(size)
        }
    }
}
