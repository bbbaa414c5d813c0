package com.mobile.gamemodule.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

// Parcel code and CREATOR are generated from the annotation
@Parcelize
class GameDetailLuckyBagStatusEntity(
        @SerializedName("status")    var status: String? = null,// 1表示未达成抽卡条件  2表示可以抽卡  3表示有中奖结果
        @SerializedName("activity_status")    var activityStatus: String? = null,// 活动开启标志  1表示活动开启
        @SerializedName("duration")    var currentProgress: String? = null,// 当前进度
        @SerializedName("fudai_type")    var type: String? = null,// 福袋类型
        @SerializedName("num")    var number: String? = null,// 积累的福袋数
        @SerializedName("limit_time")    var maxProgress: String? = null // 限制进度
) : Parcelable {

    /**
     * The status is compared as a string. Null or any other code, such as "4", makes all three
     * checks false.
     */
    fun unReached() = status?.let { it == "1" } ?: false// 1表示未达成抽卡条件
    fun isCanOpen() = status?.let { it == "2" } ?: false //可以抽卡
    fun isResult() = status?.let { it == "3" } ?: false //有中奖结果

    /**
     * A null activityStatus counts as closed.
     */
    fun activityIsOpen() = activityStatus?.let { it == "1" } ?: false// 1表示活动开启
}
