/*
 * Gson maps node and queue settings into fields that are mostly strings, and the computed getters
 * turn them into flags, counts and millisecond durations. Flag getters are true only for an exact
 * string such as "1", or "2" for isVipStatusTwo. Each duration getter multiplies a parsed number
 * by its unit, and a fixed fallback number is passed to the parsing helper.
 */
package com.mobile.commonmodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr

/**
 * @description:节点信息
 */
class GameNodeInfo {
    @SerializedName("vip_level")
    var vipLevel: String? = null

    @SerializedName("vip_status_other")
    var vip_status: String? = null

    @SerializedName("container_content")
    var pickNodeCbText: String? = null

    @SerializedName("node_tips")
    var tips: String? = null

    var gid: String? = null

    @SerializedName("touch_fast_line_min_time")
    var recommendMinTime: String? = null

    @SerializedName("touch_fast_line_max_time")
    var recommendMaxTime: String? = null

    @SerializedName("stop_time")
    var recommendCheckGap: String? = null

    @SerializedName("queue_time_status")
    var queueTimeState: String? = null

    @SerializedName("network_content")
    var lowNetTips: String? = null

    @SerializedName("node_list")
    var nodeList: List<NodeItem>? = null

    @SerializedName("node_content") var nodeContent: String? = null

    @SerializedName("fast_queue_content")
    var fastestNodeRecommendTip: String? = null

    @SerializedName("fast_queue_time")
    var fastestNodeRecommendTime: String? = null

    @SerializedName("now_fast_line_time")
    var enteringNodeRecommendTime: String? = null

    @SerializedName("now_fast_line_content")
    var enteringNodeRecommendTip: String? = null

    @SerializedName("network_normal_content")
    var normalNetTips: String? = null

    @SerializedName("speed")
    var speed: String? = null

    @SerializedName("open_network")
    var checkSpeed: String? = null

    @SerializedName("auto_speed")
    var checkRttTime: String? = null

    @SerializedName("is_control")
    var checkRecommend: String? = null

    @SerializedName("fast_line_time_diff")
    var fastestNodeRecommendDiff: String? = null

    @SerializedName("recommend_btn")
    var recommendEnable: String? = null

    @SerializedName("speed_content")
    var speedTips: String? = null

    @SerializedName("line")
    var pickDuration: String? = null

    @SerializedName("queue_time_minute")
    var queueTimeMinute: String? = null

    @SerializedName("queue_time_content")
    var queueTimeContent: String? = null

    /**
     * Unlike the other fields this is an Int, so a missing key leaves the initializer's 0.
     */
    @SerializedName("container_time")
    var vipQueueOffsetTime: Int = 0

    @SerializedName("queue_tag")
    var tagList: List<QueueTag>? = null

    @SerializedName("recommend_line")
    var nodeRecommend: List<NodeRecommend>? = null


    /**
     * 0 is passed as the fallback to parseIntOrDefault.
     */
    val queueTimeMinutes: Int get() = queueTimeMinute.parseIntOrDefault(0)

    /**
     * A null checkRttTime skips the block and gives 1000 ms. Otherwise the parsed value, with
     * fallback 1, is taken as seconds, so "3" becomes 3000 ms.
     */
    val checkRttTimeMillis: Long get() = (checkRttTime ?.run { 1000L * checkRttTime.parseLongOr(1) }) ?: 1000L

    val isCheckRecommend: Boolean get() = checkRecommend == "1"

    /**
     * Same pattern as checkRttTimeMillis, in seconds with fallback 6: a null speed gives 6000 ms,
     * and "8" gives 8000 ms.
     */
    val speedTimeoutMillis: Long get() = speed ?.run { speed.parseLongOr(6) * 1000L } ?: 6 * 1000L

    val isCheckSpeed: Boolean get() = checkSpeed == "1"

    val isRecommendEnable: Boolean get() = recommendEnable == "1"

    /**
     * pickDuration counts hours and has no null branch of its own: the parsed value, with fallback
     * 24, is multiplied by 3,600,000, so 24 gives 86,400,000 ms.
     */
    val pickDurationMillis: Long get() = pickDuration.parseLongOr(24) * 60 * 60 * 1000

    /**
     * True only for the exact, case-sensitive string "2"; null or empty gives false.
     */
    val isVipStatusTwo: Boolean get() {
        return !TextUtils.isEmpty(vip_status) && vip_status.equals("2",false)
    }

    val isVipStatusOne: Boolean get() {
        return !TextUtils.isEmpty(vip_status) && vip_status.equals("1",false)
    }


    val isQueueTimeStateOne: Boolean get() = queueTimeState == "1"

    // 单位秒
    val recommendCheckGapMillis: Long get() = recommendCheckGap.parseLongOr(10) * 1000
}
