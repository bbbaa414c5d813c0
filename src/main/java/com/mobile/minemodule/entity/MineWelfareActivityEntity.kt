/*
 * Holds one welfare activity, with its id, start and end time strings, a jackpot list of reward
 * items, tips and an expiry number, filled by Gson from the JSON keys given in @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order and hands each jackpot item to that item's own writeToParcel. CREATOR.createFromParcel
 * reads them back in the same order to rebuild the object. If either side changes its field order
 * or its null handling, the other side must change the same way, or every later read lands on the
 * wrong bytes.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineWelfareActivityEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("jackpot")
    var jackpot: MutableList<MineWelfareRewardItemEntity>? = null,
    @SerializedName("jackpot_tips")
    var jackpotTips: MineWelfareTipEntity? = null,
    @SerializedName("time_expire")
    var timeExpire: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val jackpot = this.jackpot
        if (jackpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes ahead of the items so the reader knows how many nested items to read.
            // An empty list writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(jackpot.size)
            for (item in jackpot) {
                item.writeToParcel(parcel, flags)
            }
        }
        val jackpotTips = this.jackpotTips
        if (jackpotTips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jackpotTips.writeToParcel(parcel, flags)
        }
        parcel.writeLong(timeExpire)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineWelfareActivityEntity> {
        override fun createFromParcel(parcel: Parcel): MineWelfareActivityEntity {
            val id = parcel.readString()
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val jackpot: MutableList<MineWelfareRewardItemEntity>?
            if (parcel.readInt() == 0) {
                jackpot = null
            } else {
                val size = parcel.readInt()
                jackpot = ArrayList(size)
                repeat(size) {
                    jackpot.add(MineWelfareRewardItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val jackpotTips = if (parcel.readInt() != 0) MineWelfareTipEntity.CREATOR.createFromParcel(parcel) else null
            val timeExpire = parcel.readLong()
            return MineWelfareActivityEntity(id, startTime, endTime, jackpot, jackpotTips, timeExpire)
        }

        override fun newArray(size: Int): Array<MineWelfareActivityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
