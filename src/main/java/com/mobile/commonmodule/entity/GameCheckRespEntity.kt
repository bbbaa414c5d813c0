/*
 * Holds the result of a game check request, filled by Gson from the SerializedName keys, and
 * carries it through a Parcel. writeToParcel and CREATOR.createFromParcel mirror each other field
 * by field, so the write order is the read order. Each of the three nested objects is preceded by
 * an int flag, 0 for null and 1 for present. forumIsShow and isMiniGame turn raw status strings
 * into yes/no checks.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault

/**
 * 游戏检查接口返回数据
 */
@ClassMarker
data class GameCheckRespEntity(
    @field:SerializedName("comment_status") var comment_status: String = "1", // 评论权限
    @field:SerializedName("operaIntroduced_status") var operate_status: String = "1",
    @field:SerializedName("joint_status") var jointStatus: String? = "-2",
    @field:SerializedName("btn_info") var createRoomInfo: CreateRoomEntity? = null, // 创建房间信息
    @field:SerializedName("forum_id") var forumID: String? = null,
    @field:SerializedName("forum_state") var forumStatus: String? = null, // 1 或 2 时显示论坛
    @field:SerializedName("forum_string") var forumText: String? = null,
    @field:SerializedName("game_type") var gameType: String? = null,

    /**
     * 绑定QQ小游戏的游戏配置信息
     */
    @field:SerializedName("QQ_info") var miniGameConfig: QQMiniGameConfig? = null,
    /**
     * 绑定QQ小游戏的游戏信息
     */
    @field:SerializedName("qq_apk_info") var miniGameInfo: QQMiniGameInfo? = null
) : Parcelable {

    /**
     * Shows the forum only when forumStatus parses to 1 or 2: "2" gives true, while "3" gives
     * false.
     */
    fun forumIsShow(): Boolean {
        val status = forumStatus.parseIntOrDefault()
        return 1 == status || 2 == status
    }

    /**
     * Depends only on the isType7 check of gameType.
     */
    fun isMiniGame(): Boolean {
        return gameType.isType7
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering a write here without the matching read in createFromParcel shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment_status)
        parcel.writeString(operate_status)
        parcel.writeString(jointStatus)
        // Flag 0 means null with no body; flag 1 means the nested object's fields follow, which
        // the reader hands to CreateRoomEntity.CREATOR.
        if (createRoomInfo == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createRoomInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(forumID)
        parcel.writeString(forumStatus)
        parcel.writeString(forumText)
        parcel.writeString(gameType)
        if (miniGameConfig == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            miniGameConfig!!.writeToParcel(parcel, flags)
        }
        if (miniGameInfo == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            miniGameInfo!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCheckRespEntity> = object : Parcelable.Creator<GameCheckRespEntity> {
            override fun createFromParcel(parcel: Parcel): GameCheckRespEntity {
                // Named arguments are evaluated in source order, so these reads follow the write
                // order. The two !! hold because those fields are non-null and are always written
                // as strings.
                return GameCheckRespEntity(
                    comment_status = parcel.readString()!!,
                    operate_status = parcel.readString()!!,
                    jointStatus = parcel.readString(),
                    createRoomInfo = if (parcel.readInt() == 0) null else CreateRoomEntity.CREATOR.createFromParcel(parcel),
                    forumID = parcel.readString(),
                    forumStatus = parcel.readString(),
                    forumText = parcel.readString(),
                    gameType = parcel.readString(),
                    miniGameConfig = if (parcel.readInt() == 0) null else QQMiniGameConfig.CREATOR.createFromParcel(parcel),
                    miniGameInfo = if (parcel.readInt() == 0) null else QQMiniGameInfo.CREATOR.createFromParcel(parcel),
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<GameCheckRespEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
