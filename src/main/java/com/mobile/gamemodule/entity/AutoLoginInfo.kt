/*
 * Carries a uid, a token and a client id for automatic login. They are parsed from JSON by the
 * SerializedName keys and sent across components as a Parcelable whose write and read order is
 * fixed.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 自动登录实体
 */
@ClassMarker
data class AutoLoginInfo(
    @SerializedName("4399_uid")
    var uid:String? = null,

    @SerializedName("token")
    var refreh_token:String? = null,

    @SerializedName("client_id")
    var client_id:String? = null
): Parcelable{

    /**
     * This order must match the three readString calls in createFromParcel, which fill the
     * constructor's uid, refreh_token and client_id parameters by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(refreh_token)
        parcel.writeString(client_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AutoLoginInfo> {
        override fun createFromParcel(parcel: Parcel): AutoLoginInfo {
            return AutoLoginInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AutoLoginInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginInfo> = Creator()
    }

}
