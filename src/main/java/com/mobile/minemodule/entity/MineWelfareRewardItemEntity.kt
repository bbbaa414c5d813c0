/*
 * Describes one reward item: a nested list of sub-items plus a level, a title and a note. Gson
 * fills it from JSON, and it is parcelled inline inside the activity and reward entities' parcels.
 * writeToParcel writes the list first (flag, count, items) and then level, title and note, and
 * createFromParcel reads them in that same order.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineWelfareRewardItemEntity(
    @SerializedName("list")
    var list: MutableList<MineWelfareRewardSubItemEntity>? = null,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("note")
    var note: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is preceded by a presence flag (0 = null, 1 = present)
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This item is written inline inside a parent's parcel, so a wrong count here would
            // shift every field the parent reads after it.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(level)
        parcel.writeString(title)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineWelfareRewardItemEntity> {
        override fun createFromParcel(parcel: Parcel): MineWelfareRewardItemEntity {
            val list: MutableList<MineWelfareRewardSubItemEntity>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(MineWelfareRewardSubItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            // level is a primitive Int, so it has no presence flag in front of it.
            val level = parcel.readInt()
            val title = parcel.readString()
            val note = parcel.readString()
            return MineWelfareRewardItemEntity(list, level, title, note)
        }

        override fun newArray(size: Int): Array<MineWelfareRewardItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
