/*
 * Holds six optional strings mapped from JSON keys by Gson and makes them Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores only values and no field names.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class EmulatorLinkPrepareInfoEntity(@SerializedName("account")
                                         var account: String? = null,
                                         @SerializedName("player_id")
                                         var player_id: String? = null,
                                         @SerializedName("queue_id")
                                         var queue_id: String? = null,
                                         @SerializedName("host_id")
                                         var host_id: String? = null,
                                         @SerializedName("user_level")
                                         var user_level: String? = null,
                                         @SerializedName("sign")
                                         var sign: String? = null) : Parcelable {
    /**
     * The write order is account, player_id, queue_id, host_id, user_level, sign. A null field is
     * written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(player_id)
        parcel.writeString(queue_id)
        parcel.writeString(host_id)
        parcel.writeString(user_level)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for it when
         * rebuilding the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmulatorLinkPrepareInfoEntity> {
            override fun createFromParcel(parcel: Parcel): EmulatorLinkPrepareInfoEntity {
                // Each read fills the next constructor parameter in turn, so the reads match the
                // write order above.
                return EmulatorLinkPrepareInfoEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<EmulatorLinkPrepareInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
