/*
 * Holds the lucky-bag button state that Gson parses from JSON, and turns it into status checks, a
 * progress percentage and button text. Every field stays a raw string, so each check compares
 * string codes, and the progress fields are parsed only when the percentage is asked for.
 */
package com.mobile.gamemodule.entity

import com.blankj.utilcode.util.LogUtils
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr

/**
 * 福袋按钮信息实体
 *
 */
class LuckyBagStatusEntity {

    /**
     * 按钮状态，1显示进度、2打开、3查看奖品
     */
    @SerializedName("status")
    var status: String? = null

    /**
     * 当前进度
     */
    @SerializedName("duration")
    var currentProgress: String? = null

    /**
     * 总进度
     */
    @SerializedName("limit_time")
    var maxProgress: String? = null

    /**
     * 活动状态，1为进行中
     */
    @SerializedName("activity_status")
    var activityStatus: String? = null

    /**
     * 当前按钮状态是否为1
     */
    fun isStatusInProgress(): Boolean {
        return status != null && "1" == status
    }

    /**
     * 当前按钮状态是否为2（打开）
     */
    fun isStatusOpen(): Boolean {
        return status != null && "2" == status
    }

    /**
     * 当前按钮状态是否为3（查看奖品）
     */
    fun isRewardViewable(): Boolean {
        return status != null && "3" == status
    }

    /**
     * Returns current over total as a percentage: for example, 30 and 60 give 50.0. The result has
     * no upper clamp, so a current value above the total goes past 100.
     */
    fun getProgressPercent(): Float {
        val currentTime: Long = currentProgress.parseLongOr()
        val totalTime: Long = maxProgress.parseLongOr()
        // A total of zero or below returns 0 rather than dividing by it.
        if (totalTime <= 0) {
            LogUtils.dTag("\u798f\u888b\u6700\u5927\u503c0")
            return 0f
        }
        return  (currentTime.toFloat() / totalTime.toFloat()) * 1.0f  * 100
    }

    fun getButtonText(): String {
        // Status 1 joins the raw progress strings. Any other status, null included, falls through
        // to an empty string.
        when (status) {
            "1" -> {
                return "${currentProgress}/${maxProgress}\u5206\u949f"
            }

            "2" -> {
                return "\u6253\u5f00"
            }

            "3" -> {
                return "\u67e5\u770b\u5956\u54c1"
            }
        }
        return ""
    }

    fun isActivityActive(): Boolean {
        return activityStatus != null && "1" == activityStatus
    }

}
