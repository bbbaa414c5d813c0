/*
 * Carries the three welfare-center text variants, keyed for Gson by the SerializedName names, and
 * flattens them into a Parcel as three strings in constructor order. It is also written inline
 * inside MineWelfareUserInfoEntity's parcel after a presence flag. Its reader and writer must
 * therefore consume exactly the same number of values, or the fields that follow in the outer
 * parcel would be misread.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import markers.Bean

/**
 * 【福利中心】中的 用户信息文案
 */
@Bean
data class MineWelfareUserTipsEntity(@SerializedName("user")
                                     /**
                                      * 普通用户文案
                                      */
                                     var user: String? = null,

                                     /**
                                      * VIP用户文案
                                      */
                                     @SerializedName("vip_user")
                                     var vipUser: String? = null,

                                     /**
                                      * VIP试用文案
                                      */
                                     @SerializedName("enjoy_user")
                                     var enjoyUser: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineWelfareUserTipsEntity> = object : Parcelable.Creator<MineWelfareUserTipsEntity> {
            override fun createFromParcel(parcel: Parcel): MineWelfareUserTipsEntity {
                // Strings are read in the order user, vipUser, enjoyUser; each may come back null,
                // because the properties are nullable and writeString accepts null.
                return MineWelfareUserTipsEntity(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<MineWelfareUserTipsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes exactly three values with no header, which the outer entity's reader relies on when
     * it calls this CREATOR directly on the shared parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(vipUser)
        parcel.writeString(enjoyUser)
    }

    /**
     * Returns 0 because only plain strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
