/*
 * Gson model of a game play record, holding time counters, string flags and nested tip objects.
 * The flag helpers count only the exact value "1" as on, so null, empty or any other value means
 * off.
 */
package com.mobile.gamemodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.NbGameTimeTipEntity

class GameRecordEntity {
    @SerializedName("use_state")
    var use_state: String? = null

    /**
     * 试玩用户时长
     */
    @SerializedName("user_time")
    var userTime: Int? = null

    @SerializedName("user_free_time")
    var user_free_time: Int? = null

    /**
     * 畅玩卡时长
     */
    @SerializedName("vip_time")
    var vipTime: Int? = null

    /**
     * 1 显示提示
     */
    @SerializedName("fall_time_tip")
    var showTip: String? = null

    @SerializedName("vip_state")
    var vipStatus: String? = null

    /**
     * 1 显示快速通道提示
     */
    @SerializedName("rapid_time_tip")
    var ShowExpresswayTip: String? = null

    @SerializedName("daily_vip_tip")
    var nbGameTimeTip: NbGameTimeTipEntity? = null

    /**
     * 游戏健康提醒
     */
    @SerializedName("health_tip")
    var nightTimeTip: GameRecordHealthTipEntity? = null

    @SerializedName("addicted")
    var healthPrompt: GameHealthPromptEntity? = null
    @SerializedName("playTimeDetails")
    var luckyBagStatus: LuckyBagStatusEntity? = null
    @SerializedName("high_spec_game_pop")
    var highGameTimeTip: GameRecordHighGameTimeTipEntity? = null

    /**
     * True only when fall_time_tip is exactly "1"; a null or empty field returns false without
     * throwing.
     */
    fun isShowTip(): Boolean {
        return !TextUtils.isEmpty(showTip) && "1" == showTip
    }

    /**
     * Maps use_state "-1" to the label 房主; every other value, null included, gives an empty
     * string.
     */
    fun getUseStateText(): String {
        return if ("-1" == use_state) "房主" else ""
    }

    /**
     * Worked out again on each read from vipStatus, so it reflects later changes to that field.
     */
    val isVip: Boolean
        get() = !TextUtils.isEmpty(vipStatus) && "1" == vipStatus

    /**
     * Follows the same "1"-only rule as isVip, applied to rapid_time_tip.
     */
    val isShowExpresswayTip: Boolean
        get() = !TextUtils.isEmpty(ShowExpresswayTip) && "1" == ShowExpresswayTip
}
