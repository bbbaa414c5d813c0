/*
 * Gson-mapped VIP data combining growth and countdown sub-objects, a status string, a link, a
 * subtitle and tip lines. isVip reports true only when status is exactly the string "1".
 */
package com.mobile.commonmodule.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class MineVipRespEntity {

    @SerializedName("growth")
    var growthEntity: MineVipGrowthRespEntity? = null

    /**
     * Null or any value other than "1" makes isVip return false.
     */
    @SerializedName("vip_state")
    var status: String? = null

    @SerializedName("vip_link")
    var vip_link: String? = null

    @SerializedName("vip_txt")
    var subtitle: String? = null


    @SerializedName("vip_area_tip")
    var vipTip: List<String>? = null

    @SerializedName("vip_specify_tip")
    var countdownEntity: MineVipCountdownRespEntity? = null


    /**
     * VIP 状态
     */
    fun isVip(): Boolean = !TextUtils.isEmpty(status) && status == "1"

    /**
     * These origin codes are strings, "0" and "1", not integers.
     */
    companion object {
        const val TYPE_FROM_MINE = "0"
        const val TYPE_FROM_GAME = "1"
    }
}
