/*
 * Gson model of a lucky-bag draw reply, with nested award info and lucky-bag data; award_ing fills
 * status.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagBeRewardedEntity {
    @SerializedName("award_ing") var status: String? = null
    @SerializedName("award_info") var info: GameLuckyBagBeRewardedInfoEntity? = null
    @SerializedName("lun_xun_msg") var msg: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("time_interval") var time: String? = null
    @SerializedName("tips") var bottom: String? = null
    @SerializedName("vip_fudai") var luckyBagEntity: GameLuckyBagEntity? = null


    /**
     * Both checks are false for null or any other value; only "2" means awarding and "3" awarded.
     */
    fun isAwarding() = status?.let { it == "2" } ?: false // 2返回结果，执行中
    fun isAwarded() = status?.let { it == "3" } ?: false
}
