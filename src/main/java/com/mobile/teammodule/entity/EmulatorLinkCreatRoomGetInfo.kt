/*
 * A Parcelable room-info holder with an optional nested info object and a title, both filled from
 * JSON by Gson. Writing and reading follow the same order: a presence flag, the nested object when
 * present, then the title.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.markers.ClassMarker

/**
 * 联机房间主体
 */
@ClassMarker
data class EmulatorLinkCreatRoomGetInfo(

    @SerializedName(value = "subtitles")
    var getInfo: EmulatorLinkCreatRoomGetOtherInfo? = null,

    @SerializedName(value = "title")
    var title: String? = "",

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local allows a smart cast of the mutable property.
        val getInfo = this.getInfo
        if (getInfo == null) {
            // The 0/1 flag tells the reader whether nested data follows before the title.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            getInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmulatorLinkCreatRoomGetInfo> {
        override fun createFromParcel(parcel: Parcel): EmulatorLinkCreatRoomGetInfo {
            // The arguments are evaluated in order, so the flag, the nested object and then the
            // title are read exactly as writeToParcel wrote them.
            return EmulatorLinkCreatRoomGetInfo(
                if (parcel.readInt() == 0) null
                else EmulatorLinkCreatRoomGetOtherInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmulatorLinkCreatRoomGetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
