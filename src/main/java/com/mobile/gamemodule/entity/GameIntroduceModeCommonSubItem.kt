/*
 * Describes one game entry inside a group, read from JSON by Gson and passed through Android
 * Parcels. Small predicates turn integer codes into booleans by comparing them with fixed values.
 * writeToParcel and the Creator share one field order: four strings, a flagged bookState,
 * game_type, a flagged is_app, then isPublish.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameIntroduceModeCommonSubItem(
    @SerializedName("gid") var id: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("subtitle") var subtitle: String?,
    @SerializedName("img") var img: String?,
    @SerializedName("book_state") var bookState: Int? = -1,
    var game_type: String? = null,
    @SerializedName("is_app") var is_app: Int? = -1,
    @SerializedName("is_publish") var isPublish: Int = 1
) : Parcelable {

    /**
     * A null or default -1 is_app gives false.
     */
    fun isApp(): Boolean {
        return is_app == 1
    }

    fun isSpecialStatus() =
        isPublish == 5

    fun isBookGame(): Boolean {
        return isPublish == 2
    }

    /**
     * A null or default -1 bookState gives false.
     */
    fun isBooked(): Boolean {
        return bookState == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(img)
        val bookState = this.bookState
        // nullable ints are written as a 0/1 presence flag followed by the value
        if (bookState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookState)
        }
        parcel.writeString(game_type)
        val is_app = this.is_app
        if (is_app == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_app)
        }
        // isPublish is non-null, so it needs no presence flag.
        parcel.writeInt(isPublish)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameIntroduceModeCommonSubItem> {
        override fun createFromParcel(parcel: Parcel): GameIntroduceModeCommonSubItem {
            // Arguments are evaluated left to right, matching the write order. Each flag read
            // decides whether the next int is consumed as a value, so a skipped flag would shift
            // every later field.
            return GameIntroduceModeCommonSubItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameIntroduceModeCommonSubItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameIntroduceModeCommonSubItem> = Creator()
    }
}
