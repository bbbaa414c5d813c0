/*
 * Gson-mapped lifelong award response holding the "day" value as finishGet plus daily and total
 * award lists, each null when absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineLifelongAwardRespEntity(
    @SerializedName("day")
    var finishGet: String? = null,
    @SerializedName("award_list")
    var dailyList: List<AwardDailyContentEntity>? = null,
    @SerializedName("all_award")
    var total: List<AwardTotalContentEntity>? = null,
) {

}
