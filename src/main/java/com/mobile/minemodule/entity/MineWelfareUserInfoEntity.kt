/*
 * Holds the welfare-center user record that Gson fills from the JSON keys named in the
 * SerializedName annotations, and that Android passes between components as a Parcelable.
 * writeToParcel lays the twelve properties down in constructor order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must change together. The optional tips object
 * is written as a 0 or 1 presence flag, followed inline by its own fields, and is rebuilt through
 * MineWelfareUserTipsEntity.CREATOR. The two type helpers compare the membership code against the
 * companion constants.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import markers.Bean

/**
 * 【福利中心】中的 用户信息
 */
@Bean
data class MineWelfareUserInfoEntity(@SerializedName("avatar")
                                     /**
                                      * 用户头像
                                      */
                                     var avatar: String? = null,

                                     /**
                                      * 用户会员状态
                                      *
                                      * 0.普通用户
                                      * 1.VIP用户
                                      * 3.周试用
                                      * 4.月度试用
                                      */
                                     @SerializedName("type")
                                     var type: Int = 0,

                                     /**
                                      * 用户等级
                                      */
                                     @SerializedName("level")
                                     var level: Int = 0,

                                     /**
                                      * 等级星级
                                      */
                                     @SerializedName("level_star")
                                     var levelStar: Int = 0,
                                     /**
                                      * 任务累计积分
                                      */
                                     @SerializedName("task_point_total")
                                     var taskPointTotal: Int = 0,

                                     /**
                                      * 累计拥有积分
                                      */
                                     @SerializedName("point_total")
                                     var pointTotal: Int = 0,

                                     /**
                                      * 应领未领的奖励数量
                                      */
                                     @SerializedName("enable_reward_num")
                                     var enableRewardNum: Int = 0,

                                     /**
                                      * VIP试用积分
                                      */
                                     @SerializedName("enjoy_user_point")
                                     var enjoyUserPoint: String = "",

                                     /**
                                      * 是否展示非VIP提示
                                      */
                                     @SerializedName("is_no_vip_tip")
                                     var isNoVipTip: String = "",

                                     /**
                                      * 文案
                                      */
                                     @SerializedName("tips")
                                     var tips: MineWelfareUserTipsEntity? = null,

                                     /**
                                      * VIP到期时间
                                      */
                                     @SerializedName("expire")
                                     var expire: Long = 0L,

                                     /**
                                      * VIP跳转链接
                                      */
                                     @SerializedName("vip_url")
                                     var vipUrl: String = "") : Parcelable {

    companion object {

        /**
         * 普通用户
         */
        const val TYPE_USER_COMMON: Int = 0

        /**
         * VIP用户
         */
        const val TYPE_USER_VIP: Int = 1

        /**
         * 周试用VIP用户
         */
        const val TYPE_USER_ENJOY_7: Int = 3

        /**
         * 月试用VIP用户
         */
        const val TYPE_USER_ENJOY_30: Int = 4


        @JvmField
        val CREATOR: Parcelable.Creator<MineWelfareUserInfoEntity> = object : Parcelable.Creator<MineWelfareUserInfoEntity> {
            override fun createFromParcel(parcel: Parcel): MineWelfareUserInfoEntity {
                // Reads are positional, so each call consumes the next value the writer produced
                // and the argument order mirrors writeToParcel line for line. The !! on the three
                // non-null string fields relies on writeToParcel never writing null for them,
                // which holds because those properties are non-nullable. For the tips argument,
                // the presence flag is read first, and the nested fields are parsed only when the
                // flag is non-zero.
                return MineWelfareUserInfoEntity(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else MineWelfareUserTipsEntity.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        parcel.readString()!!)
            }

            // The framework calls this to size arrays when a list of these objects is unparceled;
            // every slot starts as null.
            override fun newArray(size: Int): Array<MineWelfareUserInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 是否为普通用户
     */
    fun isUserCommon(): Boolean {
        // True only for type 0; the VIP code and both trial codes all give false.
        return type == TYPE_USER_COMMON
    }

    /**
     * 是否为试用VIP用户
     */
    fun isUserEnjoyVip(): Boolean {
        // True for 3 or 4; for example, a type of 1 (full VIP) or 0 gives false, so a paying VIP
        // is not counted as a trial user.
        return type == TYPE_USER_ENJOY_7 || type == TYPE_USER_ENJOY_30
    }

    // The order here is the wire format that createFromParcel expects, so adding or moving a
    // property means changing both methods in the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeInt(levelStar)
        parcel.writeInt(taskPointTotal)
        parcel.writeInt(pointTotal)
        parcel.writeInt(enableRewardNum)
        parcel.writeString(enjoyUserPoint)
        parcel.writeString(isNoVipTip)
        // The property is copied to a local so that the null check smart-casts on a stable value,
        // since tips is a mutable var.
        val tips = this.tips
        // A 0 marks an absent tips object, and the reader then skips the nested parse, so no tips
        // fields follow in the parcel.
        if (tips == null) {
            parcel.writeInt(0)
        } else {
            // A 1 tells the reader that the three tips strings follow immediately, before expire.
            parcel.writeInt(1)
            tips.writeToParcel(parcel, flags)
        }
        parcel.writeLong(expire)
        parcel.writeString(vipUrl)
    }

    // Returning 0 means no file descriptors or other special objects are flattened into this
    // parcel.
    override fun describeContents(): Int {
        return 0
    }

}
