/*
 * Holds the data for the high-config test page. Gson fills its private fields from the JSON keys
 * list, score, intro, time, time_intro and vip_level, and callers reach them only through the
 * paired get…Value and set…Value methods. isVip is true only when vip_level is exactly "1".
 */
package com.mobile.minemodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**前往高配测试页面数据*/
data class HighConfigGameBean(
    @SerializedName("list")
    private var list: List<HighConfigGameItemBean>? = null,
    @SerializedName("score")
    private var score: String?,
    @SerializedName("intro")
    private var tip: String?,
    @SerializedName("time")
    private var time: String?,
    @SerializedName("time_intro")
    private var bottomMsg: String?,
    @SerializedName("vip_level")
    private var vipState: String?
) {
    /**
     * 游戏列表
     */
    fun getListValue() = list

    /**
     * 游戏得分
     */
    fun getScoreValue() = score

    /**
     * 得分提示标语
     */
    fun getTipValue() = tip

    /**
     * 游戏时间
     */
    fun getTimeValue() = time

    /**
     * 剩余体验时间
     */
    fun getBottomMsgValue() = bottomMsg

    /**
     * 会员状态
     */
    fun getVipStateValue() = vipState

    /**
     * These setters change primary-constructor properties, so the data class's equals and hashCode
     * results change too; don't mutate an instance while it is a key in a hash-based collection.
     */
    fun setListValue(list: List<HighConfigGameItemBean>?) {
        this.list = list
    }

    fun setScoreValue(score: String?) {
        this.score = score
    }

    /**
     * tip is bound to the JSON key intro, not to a key named tip.
     */
    fun setTipValue(tip: String?) {
        this.tip = tip
    }

    fun setTimeValue(time: String?) {
        this.time = time
    }

    fun setBottomMsgValue(bottomMsg: String?) {
        this.bottomMsg = bottomMsg
    }

    fun setVipStateValue(vipState: String?) {
        this.vipState = vipState
    }

    /**
     * 会员状态
     */
    fun isVip(): Boolean = (!TextUtils.isEmpty(vipState) && "1" == vipState)

}
