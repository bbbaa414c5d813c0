/*
 * Gson model of the chat reset tip, holding the user's gold, the monthly limit and the gold cost
 * text as raw strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineSetChatResetTipRespEntity(
    @SerializedName("user_gold")
    var currentGold: String? = null,
    @SerializedName("month_limit")
    var reviewTimes: String? = null,
    @SerializedName("consume_gold_text")
    var expendGold: String? = null
)
