/*
 * Gson-mapped response carrying the user's time balance, a daily privilege tip, the time-card list
 * and a coin value.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.NbGameTimeTipEntity
import com.mobile.minemodule.entity.MineMallPropsEntity

class GameAddTimeRespEntity {
    @SerializedName("user_time")
    var time: String? = null  //时长余额

    @SerializedName("daily_vip_tip")
    var nbGameTimeTip: NbGameTimeTipEntity? = null  //时长特权提示

    @SerializedName("list")
    var cardList: MutableList<MineMallPropsEntity>? = null //时长卡卡片信息

    /**
     * This defaults to an empty string, so it stays non-null when the JSON has no coin key.
     */
    @SerializedName("coin")
    var currency: String = ""

}
