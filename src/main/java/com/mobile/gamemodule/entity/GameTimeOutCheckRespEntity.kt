/*
 * Carries the two optional popups of a game time-out check response, filled by Gson from time_pop
 * and high_end_time_pop, and flattens it into a Parcel. Each field goes out as a presence flag
 * followed by its own parcel data.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameTimeOutCheckRespEntity(
    @SerializedName("time_pop")
    var gameTimeOutTip: GameTimeOutTipEntity? = null,

    @SerializedName("high_end_time_pop")
    var highGameTimeOutExit: HighConfigGameTimeOutExit? = null

): Parcelable {
    companion object CREATOR : Parcelable.Creator<GameTimeOutCheckRespEntity> {
        override fun createFromParcel(parcel: Parcel): GameTimeOutCheckRespEntity {
            // Reads back in write order: a 0 flag gives null and reads nothing more, while any
            // other value passes the parcel to that field's creator.
            return GameTimeOutCheckRespEntity(
                parcel.readInt().takeIf { it!=0 }?.run{ GameTimeOutTipEntity.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it!=0 }?.run{ HighConfigGameTimeOutExit.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GameTimeOutCheckRespEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks null, and 1 comes before the field's own data.
        gameTimeOutTip.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        highGameTimeOutExit.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
    }
}
