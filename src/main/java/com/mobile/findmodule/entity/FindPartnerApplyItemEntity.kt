/*
 * Gson-mapped item for one partner application, carrying the sender's user info, gender tag, play
 * description and device list, plus a parentType that is set locally rather than parsed. All raw
 * values are nullable strings. The methods turn them into booleans or a label by comparing against
 * fixed codes, so a null or unrecognised code reads as false or empty.
 */
package com.mobile.findmodule.entity

import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.findmodule.R

/**
type	 type为1不显示删除按钮，type为2才显示删除按钮	string
play_desc	object
user_info	用户信息	object
gender	tag性别	object
gender.tag_name	标签	string
gender.attr_type	1 男 2女 3不明	string
online_text	在线状态文案	string
online	0 不在线 1在线	string
source	1组队匹配 2广场请求	string
status	1 待处理 2如果已删除	string
 * parentType 不是从server获取 1代表在combined页面展示的，2代表在find_friends页面展示的
 */
data class FindPartnerApplyItemEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("user_info") val userInfo: LoginUserInfoEntity? = null,
    @SerializedName("gender") val genderInfo: FindPartnerApplyItemGenderEntity? = null,
    @SerializedName("play_desc") val info: FindPartnerCardsRespEntity? = null,
    @SerializedName("online") val online: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("time_ago") val timeAgo: String? = null,
    @SerializedName("online_text") val onlineText: String? = null,
    /**
     * 是否是我的联系人 0单向关注 1是好友 2好友已删除
     */
    @SerializedName("is_friend") val friendStatus: String? = null,
    /*
      1:喜欢对方 2:喜欢我 3:相互喜欢
     */
    @SerializedName("is_partner") val partnerStatus: String? = null,
    @SerializedName("device_type_info") val deviceTypeList: MutableList<FindFilterDeviceEntity>? = null,
    val parentType: String? = null,
) {

    /**
     * Looks up the localized label at call time. A null source, or any code other than "1" or "2",
     * yields an empty string.
     */
    fun getSourceLabel(): String {
        return when (source) {
            "1" -> StringUtils.getString(R.string.find_partners_apply_from_match)
            "2" -> StringUtils.getString(R.string.find_partners_apply_from_square)
            else -> ""
        }
    }

    /**
     * The safe call makes a null parentType return false instead of throwing.
     */
    fun isParentTypeThree(): Boolean {
        return parentType?.equals("3") == true
    }

    /**
     * Only the exact code "1" counts as a friend. Both "0" (one-way follow) and "2" (deleted
     * friend) return false.
     */
    fun isFriend(): Boolean {
        return friendStatus != null && "1" == friendStatus
    }

    fun isTypeOne(): Boolean {
        return type != null && "1" == type
    }

    fun isOnline(): Boolean {
        return online != null && "1" == online
    }

    fun isTypeTwo(): Boolean {
        return type != null && "2" == type
    }

    /**
     * True only for "1". The mutual code "3" and the code "2" both return false.
     */
    fun isPartner(): Boolean {
        return partnerStatus != null && "1" == partnerStatus
    }

    /**
     * Putting the literal first makes a null status return false without a separate null check.
     */
    fun isStatusTwo(): Boolean {
        return "2" == status
    }

    fun isParentTypeOne(): Boolean {
        return parentType?.equals("1") == true
    }

    fun isParentTypeTwo(): Boolean {
        return parentType?.equals("2") == true
    }

    fun isStatusOne(): Boolean {
        return "1" == status
    }
}
