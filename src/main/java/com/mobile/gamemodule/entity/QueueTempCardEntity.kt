/*
 * Queue temporary-card record from JSON. For example, isTimerActive returns true for status "2"
 * with time "30", and false when time is "0".
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr

class QueueTempCardEntity {
    @SerializedName("time")
    var time: String? = null

    @SerializedName("show_type")
    var status: String? = null

    var standTime : Long = 0L

    // 状态为 "2" 且时间大于 0 时计时有效
    fun isTimerActive():Boolean{
        return "2" == status && time.parseLongOr(0L) > 0
    }
}
