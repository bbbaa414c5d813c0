package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 排队时间项数据
 *
 * @ClassName       BaseQueueTimeItemEntity
 */
class BaseQueueTimeItemEntity {

    @SerializedName("level")
    var level: String?=  null

    @SerializedName("rank_average")
    var time: String? = null

    /* Other names callers use for the members above: the queue level and its seconds per place */
    val type: String? get() = level

    val unitTime: String? get() = time

    /**
     * Starts at Float.MAX_VALUE so the first min in calculateWaitTime keeps the computed value.
     */
    var lastTime: Float = Float.MAX_VALUE

    override fun toString(): String {
        return "level--$level--time--$time--lastTime--$lastTime"
    }
}
