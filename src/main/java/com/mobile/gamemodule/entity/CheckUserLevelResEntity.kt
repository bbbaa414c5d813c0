/*
 * Result of a user-level check parsed from JSON: card type, one_car_only value, popup title, VIP
 * level, and a HighConfigGameTipEntity under the check_pop key.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.HighConfigGameTipEntity

//检查用户层级结果
class CheckUserLevelResEntity {

    @SerializedName("show_card_type")
    var cardType: String? = null

    @SerializedName("one_car_only")
    var oneCard: String? = null

    @SerializedName("pop_title")
    var popTitle: String? = null

    @SerializedName("vip_level")
    var vipLevel: String? = null

    @SerializedName("check_pop")
    var switchToDedicated: HighConfigGameTipEntity? = null


}
