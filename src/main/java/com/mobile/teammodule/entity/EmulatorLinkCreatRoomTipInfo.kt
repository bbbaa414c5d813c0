package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class EmulatorLinkCreatRoomTipInfo(
    @SerializedName("left")
    var left: EmulatorLinkCreatRoomTipButtonInfo? = null,
    @SerializedName("right")
    var right: EmulatorLinkCreatRoomTipButtonInfo? = null,
    @SerializedName("title")
    var title: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested values are written as a presence flag followed by their content
        val left = this.left
        if (left == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            left.writeToParcel(parcel, flags)
        }
        val right = this.right
        if (right == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            right.writeToParcel(parcel, flags)
        }
        // The title comes last, after both button blocks, which matches the third constructor
        // argument read in createFromParcel.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmulatorLinkCreatRoomTipInfo> {
        override fun createFromParcel(parcel: Parcel): EmulatorLinkCreatRoomTipInfo {
            return EmulatorLinkCreatRoomTipInfo(
                if (parcel.readInt() == 0) null else EmulatorLinkCreatRoomTipButtonInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) EmulatorLinkCreatRoomTipButtonInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmulatorLinkCreatRoomTipInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmulatorLinkCreatRoomTipInfo> =
            EmulatorLinkCreatRoomTipInfo.Creator()
    }

}
