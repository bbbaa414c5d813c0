/*
 * Groups the welfare task list, tips and expiry time parsed by Gson, and reports whether the daily
 * reward was claimed.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineWelfareTaskEntity(
    @SerializedName("list")
    var list: List<MineWelfareTaskItemEntity>? = null,
    @SerializedName("tips")
    var tips: MineWelfareTaskTipEntity? = null,
    @SerializedName("time_expire")
    var timeExpire: Long = 0,
    @SerializedName("claim_daily_state")
    var getAllStatus: String? = null,
) {
    // 每日奖励是否领取
    fun isDailyClaimed():Boolean{
        // Null or any value other than "2" counts as unclaimed.
        return getAllStatus != null && getAllStatus == "2"
    }
}
