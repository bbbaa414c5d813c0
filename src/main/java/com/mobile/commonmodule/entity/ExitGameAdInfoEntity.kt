/*
 * Gson model of the exit-game advert, with VIP state read from the is_vip string.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class ExitGameAdInfoEntity {
    @SerializedName("advertiser_id")
    var adId: String? = null
    @SerializedName("id")
    var id: String? = null
    //时间
    @SerializedName("time")
    var taskTime: String? = null
    @SerializedName("vip_advert")
    var btmMsg: String? = null
    @SerializedName("tip")
    var vipMsg: String? = null
    @SerializedName("bell_num")
    var bell_num: String? = null
    @SerializedName("is_vip")
    var vip: String? = null
    var actionEntity: ExitGameActionInfoEntity? = null
    /**
     * True only when is_vip is exactly "1".
     */
    val isVip: Boolean
        get() = vip != null && "1" == vip

    /**
     * True only when the tip is non-empty and is_vip is "1", so a VIP without a tip gives false.
     */
    fun hasVipMsg(): Boolean = !vipMsg.isNullOrEmpty() && isVip
}
