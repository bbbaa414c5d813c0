package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class EmulatorLinkCreatRoomTipRespInfo(
    @SerializedName("button")
    var tip: EmulatorLinkCreatRoomTipInfo? = null,
    @SerializedName("next")
    var getInfp: EmulatorLinkCreatRoomGetInfo? = null,
    @SerializedName("final_check")
    var exitTip: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested values are written as a presence flag followed by their content
        val tip = this.tip
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tip.writeToParcel(parcel, flags)
        }
        // getInfp is written through its own writeToParcel and read back through
        // EmulatorLinkCreatRoomGetInfo.CREATOR, so both must agree on its layout.
        val getInfp = this.getInfp
        if (getInfp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            getInfp.writeToParcel(parcel, flags)
        }
        parcel.writeString(exitTip)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmulatorLinkCreatRoomTipRespInfo> {
        override fun createFromParcel(parcel: Parcel): EmulatorLinkCreatRoomTipRespInfo {
            return EmulatorLinkCreatRoomTipRespInfo(
                if (parcel.readInt() == 0) null else EmulatorLinkCreatRoomTipInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) EmulatorLinkCreatRoomGetInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmulatorLinkCreatRoomTipRespInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmulatorLinkCreatRoomTipRespInfo> =
            EmulatorLinkCreatRoomTipRespInfo.Creator()
    }

}
