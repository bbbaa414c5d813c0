/*
 * Gson model of a replenish order, where loading time and question count arrive as strings that
 * callers must parse into numbers.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardTimeoutReplenishEntity (
    /**
     * 补签卡的订单id
     */
    @SerializedName("order_id")
    var id: String? = null,
    /**
     * loading时长
     */
    @SerializedName("loading_time")
    var time: String? = null,
    /**
     * 题目数量
     */
    @SerializedName("quest_num")
    var count: String? = null,
)
