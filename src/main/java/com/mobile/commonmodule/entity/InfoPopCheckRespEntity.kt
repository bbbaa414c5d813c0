/*
 * Models the info check response as a set of optional popup entities plus a play flag, each filled
 * by Gson from the JSON key in its @SerializedName. It also implements Parcelable by hand:
 * writeToParcel writes a presence flag before each nested entity and writes play last, and the
 * nested Creator rebuilds the object by reading that same sequence. Nested entities serialize
 * themselves through their own writeToParcel and CREATOR, so those formats must stay paired too.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 *  info请求接口响应实体
 */
@ClassMarker
data class InfoPopCheckRespEntity(
    @SerializedName("verified")
    var verifiedEntity: InfoPopVerifiedEntity? = null,
    @SerializedName("antiAddicted")
    var antiAddictedEntity: InfoPopAntiAddictedEntity? = null,
    @SerializedName("load")
    var preloadEntity: InfoPopPreLoadEntity? = null,
    @SerializedName("loadFinish")
    var loadFinish: InfoPopLoadFinishEntity? = null,// 加载完成弹窗实体
    @SerializedName("limit")
    var timeLimit: TimeLimitEntity? = null,
    @SerializedName("pop_detail")
    var maintain: InfoPopMaintainEntity? = null,
    @SerializedName("mobile")
    var mobileBind: InfoPopMobileBindEntity? = null,
    @SerializedName("verified_or_mobile")
    var auOrMoble: InfoPopMobileBindEntity? = null,
    @SerializedName("play")
    var play: String? = null// 1-能玩
) : Parcelable {

    /**
     * True only when play is exactly "1"; null, empty, "0" or any other string gives false.
     */
    val isCanPlay: Boolean
        get() = !TextUtils.isEmpty(play) && "1" == play

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable child becomes an int flag, 0 for null and 1 for present, followed by the
     * child's fields only when it is present. With only loadFinish set, the parcel holds 0, 0, 0,
     * 1, content, button, 0, 0, 0, then play. Reordering or adding a field here without the same
     * change in Creator.createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (verifiedEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verifiedEntity!!.writeToParcel(parcel, flags)
        }
        if (antiAddictedEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            antiAddictedEntity!!.writeToParcel(parcel, flags)
        }
        if (preloadEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preloadEntity!!.writeToParcel(parcel, flags)
        }
        if (loadFinish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loadFinish!!.writeToParcel(parcel, flags)
        }
        if (timeLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeLimit!!.writeToParcel(parcel, flags)
        }

        if (maintain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maintain!!.writeToParcel(parcel, flags)
        }

        if (mobileBind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobileBind!!.writeToParcel(parcel, flags)
        }

        // auOrMoble has the same type as mobileBind, so only its position in the sequence tells
        // the two apart on reading.
        if (auOrMoble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            auOrMoble!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(play)
    }

    /**
     * Type codes are strings compared by value, so "1" and "10" are distinct; nothing in this
     * class reads them.
     */
    companion object {
        const val TYPE_INDEX = "1" // 首页
        const val TYPE_GAME_DETAIL = "2" // 游戏详情
        const val TYPE_LINK_PLAY = "3" // 关联开玩
        const val TYPE_GAME_HALL = "4" // 游戏大厅
        const val TYPE_COMMENT = "5" // 评论
        const val TYPE_REPLAY = "6"

        const val TYPE_EDIT_PERSIONAL_INFO = "7" // 修改个人资料
        const val TYPE_MIKE = "8"
        const val TYPE_FORUM = "9"  // 论坛
        const val TYPE_LIKE = "10" // 点赞

        const val TYPE_SOCIAL_OPERATE = "11" // 社交操作


        @JvmField
        val CREATOR: Parcelable.Creator<InfoPopCheckRespEntity> = InfoPopCheckRespEntity.Creator()
    }

    class Creator : Parcelable.Creator<InfoPopCheckRespEntity> {
        /**
         * Reads the flags in the order writeToParcel wrote them. A 0 flag yields null without
         * touching the child's data; any other value hands the parcel to that child's CREATOR,
         * which must consume exactly what the child wrote.
         */
        override fun createFromParcel(parcel: Parcel): InfoPopCheckRespEntity {
            return InfoPopCheckRespEntity(
                if (parcel.readInt() == 0) null else InfoPopVerifiedEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopAntiAddictedEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopPreLoadEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopLoadFinishEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else TimeLimitEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopMaintainEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopMobileBindEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InfoPopMobileBindEntity.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<InfoPopCheckRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
