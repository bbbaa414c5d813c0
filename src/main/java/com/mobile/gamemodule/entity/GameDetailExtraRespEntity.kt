/*
 * Holds the extra parts of the game-detail response that Gson maps from the keys list, developer
 * and share_info, and makes them Parcelable. writeToParcel stores each nullable field as an int
 * flag, 0 for null and 1 for present, followed by its contents; the list also stores its size
 * before its items. Creator.createFromParcel reads them back in the same order (list, developer
 * info, share info), because Parcel data carries no field names and any mismatch would shift every
 * later read.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详情 接口请求服务端的额外信息
 * 主要保存 接口返回的数据里边的其它信息
 */
@ClassMarker
data class GameDetailExtraRespEntity(
    /**
     * 推荐列表
     */
    @SerializedName("list")
    var list: List<GameDetailRecommendItem>? = null,

    @SerializedName("developer")
    var gameExtraInfo: GameDetailGameExtraInfo? = null,

    /**
     * 分享功能的结构
     */
    @SerializedName("share_info")
    var shareBy: GameDetailGameExtraShareByInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 每个可空字段先写入 0/1 标记，再写入内容
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it reads back as an empty list rather
            // than null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val gameExtraInfo = this.gameExtraInfo
        if (gameExtraInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameExtraInfo.writeToParcel(parcel, flags)
        }
        val shareBy = this.shareBy
        if (shareBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareBy.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailExtraRespEntity> {
        override fun createFromParcel(parcel: Parcel): GameDetailExtraRespEntity {
            val list: ArrayList<GameDetailRecommendItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly the stored number of items, each through
                // GameDetailRecommendItem.CREATOR, which must consume just what that item's
                // writeToParcel wrote.
                while (i != size) {
                    list.add(GameDetailRecommendItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val gameExtraInfo = if (parcel.readInt() == 0) null
            else GameDetailGameExtraInfo.CREATOR.createFromParcel(parcel)
            val shareBy = if (parcel.readInt() != 0)
                GameDetailGameExtraShareByInfo.CREATOR.createFromParcel(parcel) else null
            return GameDetailExtraRespEntity(list, gameExtraInfo, shareBy)
        }

        override fun newArray(size: Int): Array<GameDetailExtraRespEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailExtraRespEntity> = Creator()
    }
}
