/*
 * Recent-game item mapped from the JSON keys id, img, title, gid and game_type, with img stored in
 * icon. Parcelling writes the five fields as strings in declaration order, and the private
 * constructor reads them back in that same order. Adding or moving a field means changing both
 * sides together.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineIndexRecentEntity(
        @SerializedName("id") var id: String? = "",
        @SerializedName("img") var icon: String? = "",
        @SerializedName("title") var title: String? = "",
        @SerializedName("gid") var gid: String? = "",
        @SerializedName("game_type") var gameType: String? = null
) : Parcelable {
    /**
     * Delegates to the isType6 extension on the nullable gameType.
     */
    fun isAppstoreGame(): Boolean {
        return gameType.isType6
    }

    companion object CREATOR : Parcelable.Creator<MineIndexRecentEntity> {
        override fun createFromParcel(parcel: Parcel): MineIndexRecentEntity {
            return MineIndexRecentEntity(parcel)
        }

        override fun newArray(size: Int): Array<MineIndexRecentEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nulls written by writeToParcel come back here as null, not as the empty-string defaults.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(gid)
        parcel.writeString(gameType)
    }
}
