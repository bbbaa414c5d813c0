/*
 * Holds one task as Gson parses it, with companion constants that give the string fields their
 * meaning for category, status and reward type. Fields with constant defaults keep them when the
 * JSON lacks the key, so taskType starts at "1" and rewardType and status start at "-1". finish()
 * changes status in memory only.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//每日任务——单个任务数据结构
class MineTaskItemEntity {
    /**
     * Some status codes share a value, for example "1" means either claimable or signed in, so the
     * task kind decides the meaning.
     */
    companion object {
        //任务大类型-每日打卡
        const val TASK_TYPE_DAILYDA = "1"
        //任务大类型-成长任务
        const val TASK_TYPE_GROWING = "2"
        // 每日打卡-广告任务
        const val TASK_TYPE_DAILYDA_AD = "4"

        //任务状态-未完成
        const val TASK_STATUS_UNFINISH = "-1"
        //任务状态-已完成但未领取
        const val TASK_STATUS_RECEIVE = "1"
        // 用于打卡状态，代表已签到
        const val TASK_STATUS_SIGN_FINISH = "1"
        // 用于打卡状态，代表未签到
        const val TASK_STATUS_SIGN_UNFINISH = "-1"
        //任务状态-已领取（已完成）
        const val TASK_STATUS_FINISH = "2"
        // 任务状态 vip
        const val TASK_STATUS_VIP = "3"

        //任务奖励类型-金币
        const val TASK_REWARD_TYPE_GOLD = "1"
        //任务奖励类型-时长
        const val TASK_REWARD_TYPE_TIME = "2"
        /**
         * This is rewardType's default, kept when reward_type is absent.
         */
        const val TASK_REWARD_TYPE_NONE = "-1"
    }


    //任务id
    @SerializedName("id")
    var id = ""
    //任务类型
    @SerializedName("type")
    var type = ""
    // 任务分类
    @SerializedName("task_type")
    var taskType = TASK_TYPE_DAILYDA
    //任务图标
    @SerializedName("icon_id")
    var icon = ""
    //任务描述
    @SerializedName("title")
    var title = ""
    //奖励类型
    @SerializedName("reward_type")
    var rewardType = TASK_REWARD_TYPE_NONE
    //奖励数值
    @SerializedName("reward_value")
    var rewardValue = ""
    //任务进度的总次数
    @SerializedName("task_value")
    var taskValue = ""
    //任务进度的当前次数
    @SerializedName("user_value")
    var userValue = ""
    // 任务状态
    @SerializedName("task_status")
    var status = TASK_STATUS_UNFINISH
    // 跳转类型
    @SerializedName("jump_type")
    var jumpType: String? = null
    @SerializedName("jump_url")
    var jumpUrl: String? = null
    @SerializedName("task_img")
    var task_img: String?=null
    /**
     * The JSON key tip_img is read into a field with a different name.
     */
    @SerializedName("tip_img")
    var animationSource: String? = null
    // 温馨提示，底部 文本框
    @SerializedName("subtitles")
    var subtitles: List<String>? = null
    /**
     * This is the nested jump_data object, and it stays null when the key is absent.
     */
    @SerializedName("jump_data")
    var extra: MineTaskItemExtraEntity? = null
    // 是否一键领取调用接口
    var isOneClickClaim = false

    // 完成本地的任务
    fun finish() {
        // Sets status to "2" whatever it was before, for example "-1" or "1".
        status = TASK_STATUS_FINISH
    }
}
