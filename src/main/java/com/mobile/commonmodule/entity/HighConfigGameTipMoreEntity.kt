/*
 * Holds a list of ad entries and two tip strings, filled by Gson from JSON keys and passed between
 * Android components through a hand-written Parcel format. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: list flag, count and items, then
 * moreTipString, then adTip.
 */
package com.mobile.commonmodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HighConfigGameTipMoreEntity(

    @SerializedName("ad_list")
    var adList: MutableList<HighConfigGameTipAdEntity>? = null,

    @SerializedName("more_tip_string")
    var moreTipString: String? = null,

    @SerializedName("ad_tip")
    var adTip: String? = null,

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val adList = this.adList
        // a leading 0/1 flag marks whether the list is present
        if (adList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adList.run {
                // The count goes before the items so createFromParcel knows how many to read; an
                // empty list writes flag 1 and count 0, so it comes back empty, not null.
                dest.writeInt(size)
                forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(moreTipString)
        dest.writeString(adTip)
    }

    companion object CREATOR : Parcelable.Creator<HighConfigGameTipMoreEntity> {
        override fun createFromParcel(source: Parcel): HighConfigGameTipMoreEntity {
            val tmpAdList = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<HighConfigGameTipAdEntity>(size)
                repeat(size) {
                    // Each item is read through the ad entity's own creator, so this must stay in
                    // step with the item writeToParcel call above.
                    list.add(parcelableCreator<HighConfigGameTipAdEntity>().createFromParcel(source))
                }
                list
            }
            return HighConfigGameTipMoreEntity(
                tmpAdList,
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<HighConfigGameTipMoreEntity?> {
            return arrayOfNulls(size)
        }
    }
}
