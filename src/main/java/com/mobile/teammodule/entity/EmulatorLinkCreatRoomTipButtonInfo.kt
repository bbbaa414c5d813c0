/*
 * Carries one button of a room-creation tip. Gson fills it from the jump_url, jump_type and title
 * keys, and it is passed between Android components as a Parcelable. writeToParcel and the Creator
 * must handle the three strings in the same order.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class EmulatorLinkCreatRoomTipButtonInfo(
    @SerializedName("jump_url")
    var jump_url: String? = null,
    @SerializedName("jump_type")
    var jump_type: String? = null,
    @SerializedName("title")
    var title: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order jump_url, jump_type, title is also the read order in createFromParcel,
        // so reordering either side swaps the field values.
        parcel.writeString(jump_url)
        parcel.writeString(jump_type)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmulatorLinkCreatRoomTipButtonInfo> {
        override fun createFromParcel(parcel: Parcel): EmulatorLinkCreatRoomTipButtonInfo {
            // A title written as null comes back as null, not as the empty default.
            return EmulatorLinkCreatRoomTipButtonInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmulatorLinkCreatRoomTipButtonInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmulatorLinkCreatRoomTipButtonInfo> =
            EmulatorLinkCreatRoomTipButtonInfo.Creator()
    }

}
