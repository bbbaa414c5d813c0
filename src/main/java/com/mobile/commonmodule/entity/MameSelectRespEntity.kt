package com.mobile.commonmodule.entity

import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.R

/**
 * Describe    ：街机 返回的查询结果
 */
data class MameSelectRespEntity(
    @SerializedName("coin")
    var coin: String? = null,
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("origin")
    var origin: Int = -1
) {

    // origin 1 shows the coin count, any other origin the generic text
    fun getCoinDescription(): String {
        // origin defaults to -1, so a response without origin gets the generic text. A null coin
        // is formatted as "null".
        return if (origin == 1) StringUtils.getString(
            R.string.mame_coin_count,
            coin.toString()
        ) else StringUtils.getString(R.string.mame_coin_use_other)
    }
}
