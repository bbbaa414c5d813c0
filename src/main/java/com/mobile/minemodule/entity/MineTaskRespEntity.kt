/*
 * Task centre response: sign-in data, the daily, other, growing and activity task lists, the month
 * welfare, lifelong card and ad card sections, plus subtitles and popup text. Each task list is
 * nullable, so a missing key leaves it null rather than empty.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 任务中心
 */
class MineTaskRespEntity {
    @SerializedName("sign")
    var signEntity: MineTaskSignEntity? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("daily_tasks")
    var dailyTasks: MutableList<MineTaskItemEntity>? = null

    @SerializedName("other_tasks")
    var otherTasks: MutableList<MineTaskItemEntity>? = null

    @SerializedName("growing_tasks")
    var growingTasks: MutableList<MineTaskItemEntity>? = null

    @SerializedName("activity_tasks")
    var activityTasks: MutableList<MineTaskItemEntity>? = null

    @SerializedName("sign_activities")
    var signActivities: MineSignActivitiesEntity? = null

    @SerializedName("activity_task_title")
    var activityTaskTitle: String? = null

    @SerializedName("daily_task_subtitle")
    var dailyTaskSubtitle: String? = null

    @SerializedName("growing_task_subtitle")
    var growingTaskSubtitle: String? = null

    // 一键领取
    @SerializedName("one_click_claim")
    var isOneClickClaim: Boolean = false

    // 终身卡领取状态：-1 购买，1 领取，2 已领取
    @SerializedName("status")
    var status: String? = null

    /**
     * type is a nullable Boolean, so a missing key, false and true are three separate states.
     */
    @SerializedName("type")
    var type: Boolean? = null

    @SerializedName("popup_text")
    var popupText: String? = null

    @SerializedName("is_month_welfare")
    var isMonthWelfare: Boolean = false

    @SerializedName("month_welfare_subtitle")
    var monthWelfareSubtitle: String? = null

    @SerializedName("lifelong_card")
    var lifelongCard: MineTaskLifelongCardEntity? = null

    @SerializedName("ad_card")
    var adCard: MineTaskAdCardEntity? = null
}
