/*
 * Carries the title, subtitle, button texts, button types and VIP flag of a timeout tip. It is
 * read from JSON by Gson and passed between Android components as a Parcelable. The seven strings
 * sit in the parcel by position, so writeToParcel and createFromParcel must keep the same order.
 * The Android framework looks up the CREATOR field to rebuild the object.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameTimeOutTipEntity(@SerializedName("left_btn_title") var leftBtn: String? = null,
                                @SerializedName("right_btn_title") var rightBtn: String? = null,
                                @SerializedName("left_btn_type") var leftType: String? = null,
                                @SerializedName("right_btn_type") var rightType: String? = null,
                                @SerializedName("title") var title: String? = null,
                                @SerializedName("vip") var vip: String? = null,
                                @SerializedName("subtitle") var subTitle: String? = null
)
    : Parcelable {

    fun isVip(): Boolean {
        // Only the exact string "1" counts as VIP; null, "0" or any other value gives false.
        return vip != null && "1" == vip
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leftBtn)
        out.writeString(rightBtn)
        out.writeString(leftType)
        out.writeString(rightType)
        out.writeString(title)
        out.writeString(vip)
        out.writeString(subTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTimeOutTipEntity> = Creator()
    }

    class Creator : Parcelable.Creator<GameTimeOutTipEntity> {
        override fun createFromParcel(parcel: Parcel): GameTimeOutTipEntity {
            // Each readString fills the next constructor parameter in turn, so the seventh read
            // lands in subTitle, as written last.
            return GameTimeOutTipEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameTimeOutTipEntity?> {
            return arrayOfNulls(size)
        }
    }
}
