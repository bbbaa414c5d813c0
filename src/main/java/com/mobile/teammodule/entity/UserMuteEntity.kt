/*
 * Carries a mute entry's title, type and state, and writes itself to an Android Parcel so it can
 * be passed between components.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class UserMuteEntity(
    var title: String? = "",
    var type: Int = 0,
    var state: Int = -1//0是非禁言本人，1是禁言本人
) : Parcelable {

    fun isCurHasMute(): Boolean {//判断本人禁言
        return state == 1
    }

    /**
     * Fields are written in the order createFromParcel reads them back: title, type, state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMuteEntity> {
        override fun createFromParcel(parcel: Parcel): UserMuteEntity {
            // The constructor arguments are read in write order, and a null title comes back as
            // null.
            return UserMuteEntity(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserMuteEntity?> {
            return arrayOfNulls(size)
        }
    }
}
