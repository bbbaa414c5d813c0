/*
 * Holds one welfare reward parsed from JSON by Gson, with status helpers, and passes it between
 * Android components as a Parcelable. writeToParcel writes the fields and the nested Creator reads
 * them back in the same order. An optional nested reward, good, travels in the same parcel after a
 * presence flag.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 签每日奖励Item
 *
 * @property type 0 常规奖励 1连续签到奖励 2vip专属福利 3等级福利
 * @property level 领取奖励所需要等级
 * @property rewardType 1 贝壳，2：解说换绑时间卡，3 头像框，4 挂件，5 聊天气泡
 */
@ClassMarker
data class MineWelfareRewardSubItemEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("reward_id")
    var rewardId: String? = null,
    @SerializedName("reward_img")
    var rewardImg: String? = null,
    @SerializedName("reward_img_big")
    var rewardImgBig: String? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("reward_name")
    var rewardName: String? = null,
    @SerializedName("status")
    var status: Int = -1, // 0可领取   1已领取 2等级不足 3 vip等级不足
    @SerializedName("type")
    var type: Int = 0, // 0 常规奖励 1连续签到奖励 2vip专属福利 3等级福利
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("reward_type")
    var rewardType: Int = 0, // 1 贝壳福利，2：解说换绑时间卡，3 头像框，4 挂件，5 聊天气泡
    @SerializedName("reward_content")
    var rewardContent: String = "",
    @SerializedName("reward_desc")
    var rewardDesc: String? = null,
    @SerializedName("minute")
    var minute: String? = null,
    @SerializedName("num")
    var num: Int = 0,
    var haveGood: Int = 0,
    var good: MineWelfareRewardSubItemEntity? = null
) : Parcelable {

    /**
     * Write order is the contract with Creator.createFromParcel: fields go out in constructor
     * order, so adding, removing or reordering one here needs the same change there, or later
     * fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rewardId)
        parcel.writeString(rewardImg)
        parcel.writeString(rewardImgBig)
        parcel.writeString(pic)
        parcel.writeString(rewardName)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeInt(rewardType)
        // rewardContent is non-null, so the string written here is never null, which is what lets
        // the reader apply !! to it.
        parcel.writeString(rewardContent)
        parcel.writeString(rewardDesc)
        parcel.writeString(minute)
        parcel.writeInt(num)
        parcel.writeInt(haveGood)
        // The nested reward is prefixed with 1 when present and 0 when null, then written
        // recursively; for example a reward whose good has no good of its own ends with 1, the
        // inner fields, then 0.
        parcel.let {
            val value = good
            if (value == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                value.writeToParcel(it, flags)
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 是否不能领取
    fun isUnableGetStatus():Boolean{
        // True only for status 2 (level too low) or 3 (VIP level too low); the default -1 and
        // statuses 0 and 1 give false.
        return status == PRIZE_STATUS_LEVEL_NOT || status == PRIZE_STATUS_VIP_NOT
    }

    // 是否已领取
    fun isStatusGot():Boolean{
        return status == PRIZE_STATUS_GOT
    }

    // 是否未领取
    fun isStatusGotNot():Boolean{
        // Checks only status 0, so the default -1 is not treated as claimable.
        return status == PRIZE_STATUS_NO_GET
    }

    // 等级不足
    fun isStatusLevelNot():Boolean{
        return status == PRIZE_STATUS_LEVEL_NOT
    }

    class Creator : Parcelable.Creator<MineWelfareRewardSubItemEntity> {
        override fun createFromParcel(parcel: Parcel): MineWelfareRewardSubItemEntity {
            // Arguments are read positionally in the exact order writeToParcel wrote them.
            return MineWelfareRewardSubItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                // 嵌套奖励前写入了是否存在的标记
                parcel.readInt().takeIf { it != 0 }?.let { CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MineWelfareRewardSubItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * 领取状态
         */
        const val PRIZE_STATUS_NO_GET = 0
        const val PRIZE_STATUS_GOT = 1
        const val PRIZE_STATUS_LEVEL_NOT = 2
        const val PRIZE_STATUS_VIP_NOT = 3

        /**
         * 1 贝壳福利，2：解说换绑时间卡，3 头像框，4 挂件，5 聊天气泡
         */
        const val REWARD_TYPE_SHELL = 1
        const val REWARD_TYPE_SHELL_EXCHANGE_TIME = 2
        const val REWARD_TYPE_AVATAR_FRAME = 3
        const val REWARD_TYPE_PENDANT = 4
        const val REWARD_TYPE_CHAT_BUBBLE = 5

        @JvmField
        val CREATOR: Parcelable.Creator<MineWelfareRewardSubItemEntity> = Creator()
    }
}
