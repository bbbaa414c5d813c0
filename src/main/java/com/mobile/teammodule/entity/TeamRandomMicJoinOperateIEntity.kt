/*
 * Wraps the single user found under the "info" key of a Gson reply and makes it Parcelable by
 * writing and reading just that one nested parcelable.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

@ClassMarker
data class TeamRandomMicJoinOperateIEntity(

    @SerializedName("info")
    var user: LoginUserInfoEntity? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TeamRandomMicJoinOperateIEntity> {
        /**
         * Reads the user with this class's loader to match writeParcelable; a null user that was
         * written out comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): TeamRandomMicJoinOperateIEntity {
            return TeamRandomMicJoinOperateIEntity(
                parcel.readParcelable<LoginUserInfoEntity>(TeamRandomMicJoinOperateIEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TeamRandomMicJoinOperateIEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
    }

}
