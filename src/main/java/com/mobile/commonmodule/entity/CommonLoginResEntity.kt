/*
 * Models a login response made of a token, u, and optional user info and login data, with explicit
 * Gson keys. It is Parcelable by hand. writeToParcel writes the two strings, then for each nested
 * object an int flag (1 present, 0 absent) followed by that object's own data when present.
 * CREATOR reads everything back in exactly that order. The companion also holds string codes for
 * user type and login channel.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class CommonLoginResEntity(
        @SerializedName("token") var token: String = "",
        @SerializedName("u") var u: String = "",
        @SerializedName("userInfo") var userInfo: LoginUserInfoEntity? = null,
        @SerializedName("loginData") var deffrenceLogin : LoginDefferenceEntity? = null
) : Parcelable {
    companion object {

        const val TYPE_USER_NOMAL = "0"
        /**
         * TYPE_USER_VIP and TYPE_REQUEST_FROM_EDIT share the value "1", so a "1" only means
         * something in context.
         */
        const val TYPE_USER_VIP = "1"
        const val TYPE_REQUEST_FROM_EDIT = "1"

        const val TYPE_LOGIN_QQ = "qq"
        const val TYPE_LOGIN_WECHAT = "wx"
        const val TYPE_LOGIN_SINA = "sina"
        const val TYPE_LOGIN_MOBILE = "mobile"
        const val TYPE_LOGIN_FAKE = "test"
        const val TYPE_LOGIN_TAOBAO = "taobao"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonLoginResEntity> {
            override fun createFromParcel(parcel: Parcel): CommonLoginResEntity {
                return CommonLoginResEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let { if(it == 0)null else LoginUserInfoEntity.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().let { if(it == 0)null else LoginDefferenceEntity.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<CommonLoginResEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(u)
        // run { 1 } gives 1 only when userInfo is non-null; otherwise the elvis operator writes 0,
        // which is the marker CREATOR checks.
        parcel.writeInt(userInfo?.run { 1 } ?: 0)
        userInfo?.writeToParcel(parcel, flags)
        parcel.writeInt(deffrenceLogin?.run { 1 } ?: 0)
        deffrenceLogin?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
