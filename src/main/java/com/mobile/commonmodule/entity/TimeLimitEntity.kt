/*
 * Holds a time-limit notice that Gson maps from JSON keys through the serialized names. It has a
 * time, gid and game type, optional toast and dialog texts, and two optional nested
 * LimitExitEntity values for quitting a game or a queue. As a Parcelable it writes the five
 * strings first, then each nested entity behind an int marker. createFromParcel reads in exactly
 * the order writeToParcel writes, and each marker decides whether a nested entity is read.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class TimeLimitEntity(
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("toast_msg")
    var toastMsg: String? = null,
    @SerializedName("gid")
    var gid: String? = null,
    @SerializedName("game_type")
    var gameType: String? = null,
    @SerializedName("dialog_msg")
    var dialogMsg: String? = null,
    @SerializedName("quit_game")
    var quitGame: LimitExitEntity? = null,
    @SerializedName("quit_queue")
    var quitQueue: LimitExitEntity? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(toastMsg)
        parcel.writeString(gid)
        parcel.writeString(gameType)
        parcel.writeString(dialogMsg)
        // 1/0 flag marks whether the nested entity follows
        if (quitGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested entity writes its fields straight into this same Parcel, right after its
            // marker.
            quitGame!!.writeToParcel(parcel, flags)
        }
        if (quitQueue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quitQueue!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeLimitEntity> {
        override fun createFromParcel(parcel: Parcel): TimeLimitEntity {
            // Each marker int is read just before its entity. A 0 gives null and leaves the next
            // marker in place, and any other value reads a full LimitExitEntity.
            return TimeLimitEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LimitExitEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LimitExitEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<TimeLimitEntity?> {
            return arrayOfNulls(size)
        }
    }
}
