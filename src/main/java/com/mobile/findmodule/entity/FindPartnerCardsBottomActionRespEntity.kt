/*
 * Gson-parsed state of a card's bottom action area: expiry text and code, card status and deal
 * status, each held as a string code and read through the boolean helpers below.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnerCardsBottomActionRespEntity (
    @SerializedName("ptime_str")
    val timeString: String? = null,
    @SerializedName("ptime_status")
    val timeStatus: String? = null,
    // 当前卡片状态(1：正常 0：暂时禁用)
    @SerializedName("status")
    val status: String? = null,
    // 达成交易状态(值为1其他人不能申请,如申请,需要先申请交易)
    @SerializedName("deal_status")
    val dealStatus: String? = null
) {

    companion object {
        const val TYPE_RENEWED = "2" // 过期可续期
    }

    /**
     * 是否已达成交易
     */
    fun isDealConfirmed(): Boolean {
        // A null deal status counts as not confirmed, and only "1" confirms.
        return dealStatus?.let { it == "1" } == true
    }

    /**
     * 是否没过期
     */
    fun isTimeStatusActive(): Boolean {
        return timeStatus?.let { it == "1" } == true
    }

    /**
     * 是否正常
     */
    fun isStatusActive(): Boolean {
        return status?.let { it == "1" } == true
    }

    fun isTimeStatusRenewed(): Boolean {
        // Matches only TYPE_RENEWED ("2"), so a renewable card returns false from
        // isTimeStatusActive, which needs "1".
        return timeStatus?.let { it == TYPE_RENEWED } == true
    }
}
