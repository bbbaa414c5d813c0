/*
 * Holds a Gson-parsed response about timed-out lifelong awards: daily and quarterly tip texts,
 * coin and day counts kept as strings, lists of make-up daily and quarterly awards, seven- and
 * thirty-day card lists with their text and image, and a jump type and URL.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key by SerializedName, so renaming a property is safe.
 * Editing a key string makes that field silently stay null. All defaults are null, which also
 * yields a no-argument constructor.
 */
data class MineLifelongAwardTimeoutRespEntity(
    // 提示文案
    @SerializedName("expired_day_content")
    var dailyTip: String? = null,

    // 提示文案
    @SerializedName("quarter_day_content")
    var quarterTip: String? = null,

    @SerializedName("gold_coin")
    var gold: String? = null,

    @SerializedName("one_day_gold")
    var oneDayGold: String? = null,

    @SerializedName("award_day")
    var finishGet: String? = null,

    // 未领取
    @SerializedName("unclaimed_days")
    var unFinishGet: String? = null,

    // 补领的奖励
    @SerializedName("replacement_award")
    var dailyAwardList: List<AwardTimeoutDailyContentEntity>? = null,

    @SerializedName("quarter_award")
    var quarterAwardList: List<AwardTimeoutQuarterContentEntity>? = null,

    // 七天内文案
    @SerializedName("sevent_coin_sub")
    var sevenTip: String? = null,
    // 七天内的卡片
    @SerializedName("sevent_coin")
    var sevenCount: List<AwardTimeoutReplenishCardEntity>? = null,
    // 七天内的图片
    @SerializedName("sevent_coin_img")
    var sevenImag: String? = null,

    // 三十天内文案
    @SerializedName("thirty_coin_sub")
    var thirtyTip: String? = null,
    // 三十天内卡片
    @SerializedName("thirty_coin")
    var thirtyCount: List<AwardTimeoutReplenishCardEntity>? = null,
    // 三十天内图片
    @SerializedName("thirty_coin_img")
    var thirtyImag: String? = null,

    // 跳转类型
    @SerializedName("jump_type")
    var type: String? = null,

    // 跳转URL
    @SerializedName("jump_url")
    var url: String? = null
)
