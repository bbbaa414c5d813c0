/*
 * Gson model of a sign-in response, where every value, including counts and flags, arrives as a
 * nullable string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardEntity (
    /**
     * 昨天的签到状态 1：昨天有签到，其他值：昨天没有签到
     */
    @SerializedName("yesterday")
    var yesterday: String? = null,
    /**
     * 签到状态
     */
    @SerializedName("status")
    var status: String? = null,
    /**
     * 已签到的天数
     */
    @SerializedName("time")
    var time: String? = null,
    /**
     * 获取补签卡的请求id
     */
    @SerializedName("award_time")
    var id: String? = null,
    /**
     * 签到奖励内容
     */
    @SerializedName("award_list")
    var list: List<AwardItemEntity>? = null,
) {
    /**
     * True only for the exact text "2", so null, "02" or " 2" all give false.
     */
    fun isStatusTwo(): Boolean = status != null && "2" == status

    /**
     * True only for the exact text "1", so null gives false.
     */
    fun isYesterdayOne(): Boolean = yesterday != null && "1" == yesterday
}
