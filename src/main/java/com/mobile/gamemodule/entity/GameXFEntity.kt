/*
 * Holds a game's icon, name and two identifiers read by Gson from tx_-prefixed JSON keys, and
 * writes them to a Parcel as four strings for CREATOR to restore.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameXFEntity(
    @SerializedName("tx_game_icon")
    var icon: String? = null,
    @SerializedName("tx_acitid")
    var acitid: String? = null,
    @SerializedName("tx_game_name")
    var name: String? = null,
    @SerializedName("tx_gameid")
    var tx_gameid: String? = null

) : Parcelable{
    companion object CREATOR : Parcelable.Creator<GameXFEntity> {
        /**
         * Constructor arguments are positional, so the reads must follow writeToParcel's order of
         * icon, acitid, name, tx_gameid, and changing either side alone mixes the fields up.
         */
        override fun createFromParcel(parcel: Parcel): GameXFEntity {
            return GameXFEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GameXFEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(acitid)
        parcel.writeString(name)
        parcel.writeString(tx_gameid)
    }
}
