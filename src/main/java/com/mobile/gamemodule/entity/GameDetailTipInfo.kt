/*
 * Carries a tip text and a list of exchange codes for a game's detail page. Gson parses it, and it
 * is passed as a Parcelable, with the two fields written and read back in the same order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详情页面 提示信息
 */
@ClassMarker
data class GameDetailTipInfo(
    /** 提示信息 */
    @SerializedName("info")
    var info: String? = null,

    /** 兑换码列表 */
    @SerializedName("exchange_code")
    var codes: List<String>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(info)
        // writeStringList pairs with createStringArrayList on read, so a null list stays null and
        // a non-null list comes back as an ArrayList.
        out.writeStringList(codes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailTipInfo> {
        override fun createFromParcel(parcel: Parcel): GameDetailTipInfo {
            return GameDetailTipInfo(
                parcel.readString(),
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<GameDetailTipInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailTipInfo> = Creator()
    }
}
