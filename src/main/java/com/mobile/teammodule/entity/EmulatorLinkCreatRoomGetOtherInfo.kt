/*
 * A Parcelable payload holding a list of suggestion buttons and a coin text, both filled by Gson.
 * The list is written as a presence flag, then its size and each item in order, and then the coin
 * text. createFromParcel reads everything back in that same order, so any change to one side must
 * be mirrored on the other.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.markers.ClassMarker

/**
 * 模拟器联机
 */
@ClassMarker
data class EmulatorLinkCreatRoomGetOtherInfo(

    /**
     * 一下建议列表
     */
    @SerializedName(value = "buttons")
    var buttons: List<EmulatorLinkCreatRoomTipButtonInfo>? = null,

    /**
     * 金币数量文字颜色
     */
    @SerializedName(value = "coin")
    var coin: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val buttons = this.buttons
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader can presize the list and loop an exact
            // count; for two buttons the parcel holds 1, 2, item, item, coin.
            parcel.writeInt(buttons.size)
            for (info in buttons) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(coin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmulatorLinkCreatRoomGetOtherInfo> {
        override fun createFromParcel(parcel: Parcel): EmulatorLinkCreatRoomGetOtherInfo {
            val list: ArrayList<EmulatorLinkCreatRoomTipButtonInfo>?
            if (parcel.readInt() == 0) {
                // Flag 0 gives null, while flag 1 with size 0 gives an empty list, so the
                // difference between null and empty survives the round trip.
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(EmulatorLinkCreatRoomTipButtonInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // The coin text is read last, after every button item has been consumed.
            return EmulatorLinkCreatRoomGetOtherInfo(list, parcel.readString())
        }

        override fun newArray(size: Int): Array<EmulatorLinkCreatRoomGetOtherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
