package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A title (badge) a user owns or wears. isFaker marks the copies a looping title wall appends;
 * it is never read from or written to the server.
 */
data class UserTitleEntity(
        @SerializedName("id") var id: String? = null,
        @SerializedName("icon") var icon: String? = null,
        @Transient var isFaker: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeInt(if (isFaker) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserTitleEntity> {
        override fun createFromParcel(parcel: Parcel): UserTitleEntity {
            return UserTitleEntity(parcel.readString(), parcel.readString(), parcel.readInt() == 1)
        }

        override fun newArray(size: Int): Array<UserTitleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
