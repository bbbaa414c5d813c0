/*
 * Holds a ranking list response and an index. The list is read from JSON under "list", and the
 * whole object moves between Android components through a Parcel. writeToParcel writes a presence
 * flag (0 for a null list, 1 otherwise), then the size and each item, then index.
 * Creator.createFromParcel reads those ints back in the same order, so the two methods must change
 * together. The companion holds string codes for listing type, sub type, UI style and rank IDs.
 */
package com.mobile.minemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineRankIndexRespEntity(
    @SerializedName("list")
    var list: MutableList<MineRankTypeItemEntity>? = null,
    var index: Int = 0
) : Parcelable {

    companion object {
        // 上架类型：1-云游戏；2-非云游戏；3-互动链接
        const val ACTION_TYPE_CLOUD = "1"
        const val ACTION_TYPE_OTHER = "2"
        const val ACTION_TYPE_LINK = "3"

        // 子类型：1-游戏；2-用户
        const val TYPE_SUB_GAME = "1"
        const val TYPE_SUB_USER = "2"

        // 排行榜样式 A、B、C
        const val UI_TYPE_SUB_A = "1"
        const val UI_TYPE_SUB_B = "2"
        const val UI_TYPE_SUB_C = "3"

        // 榜单ID
        const val RANK_ID_APPSTORE = "7"

        const val RANK_ID_BOOK = "8"

        @JvmField
        val CREATOR: Parcelable.Creator<MineRankIndexRespEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MineRankIndexRespEntity> {
        override fun createFromParcel(parcel: Parcel): MineRankIndexRespEntity {
            // A leading 0 restores null rather than an empty list, so null and empty stay distinct
            // across the round trip.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<MineRankTypeItemEntity>(size).apply {
                    // Each item's creator must consume exactly what the item's writeToParcel
                    // wrote, otherwise index below is read from the wrong position.
                    repeat(size) { add(parcelableCreator<MineRankTypeItemEntity>().createFromParcel(parcel)) }
                }
            }
            // index comes last because writeToParcel writes it after the list.
            val index = parcel.readInt()
            return MineRankIndexRespEntity(list, index)
        }

        override fun newArray(size: Int): Array<MineRankIndexRespEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(index)
    }
}
