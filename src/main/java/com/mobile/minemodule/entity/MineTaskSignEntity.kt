/*
 * Sign-in section: the day list, whether today is signed, the signed-day count, today's and
 * tomorrow's numbers kept as strings, and tip and message text. isSignedToday stays false when
 * is_signed is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 签到
 */
class MineTaskSignEntity {
    @SerializedName("list")
    var signItems: MutableList<MineTaskSignItemEntity>? = null

    @SerializedName("sign_days")
    var signDays: String? = null

    @SerializedName("is_signed")
    var isSignedToday: Boolean = false

    @SerializedName("tomorrow_num")
    var tomorrowSignCount: String? = null

    @SerializedName("today_num")
    var rightNowSignCount: String? = null

    @SerializedName("sign_tip")
    var signTip: String? = null

    @SerializedName("msg")
    var msg: String? = null
}
