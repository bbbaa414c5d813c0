/*
 * Holds the welfare task tip payload read by Gson: a today tip, separate tips and button labels
 * for ordinary and enjoy users, and a daily task points limit.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing JSON key leaves that tip or button null and the limit
 * at 0.
 */
data class MineWelfareTaskTipEntity(
        // 今日提示
        @SerializedName("today_tip")
        var todayTip: MineWelfareTaskTipSubEntity? = null,
        // 普通用户提示
        @SerializedName("user_tip")
        var userTip: MineWelfareTaskTipSubEntity? = null,
        // enjoy 用户提示
        @SerializedName("enjoy_user_tip")
        var enjoyUserTip: MineWelfareTaskTipSubEntity? = null,
        // 今日任务积分上限
        @SerializedName("task_points_today_limit")
        var taskPointsTodayLimit: Int = 0,
        // 普通用户按钮
        @SerializedName("user_button")
        var userButton: String? = null,
        // enjoy 用户按钮
        @SerializedName("enjoy_user_button")
        var enjoyUserButton: String? = null
)
