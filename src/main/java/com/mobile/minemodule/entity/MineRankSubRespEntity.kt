/*
 * Carries a list of ranked entries plus a tip string, mapped from JSON by Gson and passable
 * through Parcels. writeToParcel encodes the list as a presence flag, a count and each entry's own
 * parcel form, then writes the tip. createFromParcel decodes these in the same order and hands
 * each entry to MineRankSubItemEntity's CREATOR.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineRankSubRespEntity(
    @SerializedName("list") @Nullable
    var list: MutableList<MineRankSubItemEntity>? = null,
    @SerializedName("tips") @Nullable
    var tip: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for a null list, which keeps it distinct from an empty list. An empty
        // list writes 1 followed by a count of 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.count())
            // Entries are written inline, one after another, with no per-item null flag. The
            // reader must therefore call the item CREATOR exactly count times.
            list!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineRankSubRespEntity> {
        override fun createFromParcel(parcel: Parcel): MineRankSubRespEntity {
            var list: MutableList<MineRankSubItemEntity>? = null
            // Reading mirrors the write. With flag 1 and count 2, two entries are parsed back to
            // back before the tip string.
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = mutableListOf()
                for (i in 0 until size) {
                    val mineRankSubItemEntity = MineRankSubItemEntity.createFromParcel(parcel)
                    list.add(mineRankSubItemEntity)
                }
            }
            // The tip must be read after all entries, because it was written last.
            val  tip= parcel.readString()
            return MineRankSubRespEntity(list,tip)
        }

        override fun newArray(size: Int): Array<MineRankSubRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
