/*
 * Gson model of one entry with seven nullable strings: id reads "award_time", left reads "ctime",
 * and the other properties keep their JSON key names.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property at the default null, so callers must
 * null-check each one.
 */
data class AwardTimeoutQuarterContentEntity (
    /**
     * 获取补签卡的请求id
     */
    @SerializedName("award_time")
    var id: String? = null,
    /**
     * 签到奖励内容左(时间)
     */
    @SerializedName("ctime")
    var left: String? = null,
    /**
     * 头像/头框/替换金币(类型)
     */
    @SerializedName("title_box")
    var title_box: String? = null,
    /**
     * 头像/头框/替换金币(名称)
     */
    @SerializedName("title_name")
    var title_name: String? = null,
    /**
     * 提示内容
     */
    @SerializedName("avatar_box")
    var avatar_box: String? = null,
    /**
     * 提示内容
     */
    @SerializedName("avatar_name")
    var avatar_name: String? = null,
    /**
     * 替换金币
     */
    @SerializedName("replacement_gold")
    var replacement_gold: String? = null,
)
