/*
 * Gson model of the chat reset response, with order id, request count and loading interval all
 * kept as strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineSetChatResetRespEntity (
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("quest_num")
    var times: String? = null,
    @SerializedName("loading_time")
    var interval: String? = null
)
