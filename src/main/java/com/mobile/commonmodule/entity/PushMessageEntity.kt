/*
 * Describes one push message: its type code, ids, jump target and path, plus an optional nested
 * display payload. Gson builds it from JSON. Hand-written Parcelable code writes and reads the
 * fields in a fixed order. An int presence flag lets the nullable nested payload round-trip.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class PushMessageEntity(
    @SerializedName("type") var type: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("jump") var jump: String? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("tid") var tid: String? = null,
    @SerializedName("data") var data: PushMessageDataEntity? = null
) : Parcelable {
    companion object {
        const val PUSH_GAME_INDEX_UPDATE_MODULE = "101"
        const val PUSH_NEW_MSG_WARN = "1"
        const val PUSH_GAME_BOOK_NOTIFICATION = 999
        const val PUSH_GAME_DETAIL_TIP = "102"
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushMessageEntity> {
            override fun createFromParcel(parcel: Parcel): PushMessageEntity {
                // Reads five strings in write order, then the presence flag. A flag of 0 gives
                // null data. Any other value makes the nested creator read its three strings from
                // the same parcel position.
                return PushMessageEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PushMessageDataEntity.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<PushMessageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly, because a Parcel keeps no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(jump)
        parcel.writeString(path)
        parcel.writeString(tid)
        // 1 marks a nested data entry that follows, 0 marks none
        this.data?.let {
            parcel.writeInt(1)
            // The nested entity writes straight into this parcel with no length prefix. With data
            // present the parcel holds five strings, int 1, then three strings. Without it, the
            // parcel holds five strings and int 0.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }
}
