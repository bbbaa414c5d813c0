/*
 * Holds one server region from a game's detail data, filled by Gson from the JSON keys named in
 * each SerializedName and passed between Android components as a Parcelable. writeToParcel writes
 * the four strings in declaration order, and Creator reads them back by position into the
 * constructor, so both sides must keep the same order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详情 区服信息
 */
@ClassMarker
data class GameDetailRegionInfo(
    /** 区服标识 */
    @SerializedName("region")
    var region : String? = null,

    /** 区服名称 */
    @SerializedName("name")
    var name : String? = null,

    @SerializedName("nid")
    var nid : String? = null,

    /** 区服游玩人数 */
    @SerializedName("client_num")
    var client_num : String? = null
) : Parcelable {

    /**
     * Null fields are written as null strings and read back as null, so a missing value stays
     * missing after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(region)
        out.writeString(name)
        out.writeString(nid)
        out.writeString(client_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailRegionInfo> {
        override fun createFromParcel(parcel: Parcel): GameDetailRegionInfo {
            return GameDetailRegionInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GameDetailRegionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * runtime looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailRegionInfo> = Creator()
    }
}
