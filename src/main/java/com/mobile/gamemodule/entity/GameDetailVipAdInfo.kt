/*
 * Holds a VIP promotion text and an integer show flag for a game's detail page, parsed by Gson and
 * passed as a Parcelable with content written before vipShow. content has no SerializedName, so
 * Gson matches it by its own field name.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详情 VIP宣传信息
 */
@ClassMarker
data class GameDetailVipAdInfo(
    /** 宣传内容文言 */
    var content: String? = null,

    /** 是否展示
     *  1：展示，其他：不展示
     */
    @SerializedName("vip_show")
    var vipShow: Int = -1

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        // The flag crosses as an int, so the default -1, or any other value besides 1, comes back
        // unchanged and still means hidden.
        out.writeInt(vipShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailVipAdInfo> {
        override fun createFromParcel(parcel: Parcel): GameDetailVipAdInfo {
            return GameDetailVipAdInfo(
                parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<GameDetailVipAdInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailVipAdInfo> = Creator()
    }

    /**
     * 是否展示VIP宣传
     *
     * @return true 展示
     */
    fun isVipShow() =  vipShow == 1

}
