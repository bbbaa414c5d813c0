/*
 * Gson-mapped maintenance notice: the JSON keys eventDesc, eventType, netCutoverStartTime,
 * netCutoverEndTime and serverTime fill the fields, and remainTime derives the whole seconds left
 * before the cutover starts from the start time and server time.
 */
package com.zennorio.paas.model

import com.google.gson.annotations.SerializedName
import kotlin.math.max

class CGMaintenanceInfo {
    /**
     * 消息字段
     */
    @SerializedName("eventDesc")
    var msg: String? = null

    /**
     * 事件类型
     */
    @SerializedName("eventType")
    var eventType: String? = null

    /**
     * 切网开始时间
     */
    @SerializedName("netCutoverStartTime")
    var maintenanceStartTime: Long? = null

    /**
     * 切网结束时间
     */
    @SerializedName("netCutoverEndTime")
    var maintenanceEndTime: Long? = null

    /**
     * 时间戳
     */
    @SerializedName("serverTime")
    var currentServerTime: Long? = null

    /**
     * 剩余时间
     * 单位: 秒
     */
    val remainTime: Long
        get() {
            return try {
                val start = maintenanceStartTime ?: 0L
                val now = currentServerTime ?: 0L
                // The division by 1000 reads both times as milliseconds and truncates, e.g. start
                // 1,005,900 and now 1,000,000 give 5; a start already passed, a missing start, or
                // both missing (0 - 0) all give 0.
                max((start - now) / 1000, 0L)
            } catch (ignore: Exception) {
                0
            }
        }
}
