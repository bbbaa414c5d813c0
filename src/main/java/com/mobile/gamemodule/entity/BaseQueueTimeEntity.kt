/*
 * Turns a queue position and a level into an estimated wait, using a server table of per-level
 * rates and an optional cap. Each level item keeps its last estimate in lastTime, so that later
 * estimates never rise. merge copies those values onto a newly loaded table before that table is
 * used.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseFloatOr
import kotlin.math.min

/**
 * 基础排队时间
 *
 * @ClassName:      BaseQueueTimeEntity
 */
class BaseQueueTimeEntity {

    @SerializedName("time_limit")
    var maxTime:String? = null

    @SerializedName("list")
    var timeList: List<BaseQueueTimeItemEntity>? = null

    /* Other names callers use for the members above: the capped wait (seconds) and the levels' times */
    val baseTime: String? get() = maxTime

    val timeItems: List<BaseQueueTimeItemEntity>? get() = timeList

    /**
     * Rounds up to a whole number, e.g. 12.2 becomes 13.
     */
    fun ceilToLong(temp: Float): Long {
        return Math.ceil(temp.toDouble()).toFloat().toLong()
    }

    /**
     * Example: position 5 at rate 12 gives 60. With a cap of 30 it returns 30 to true and stores
     * 60. A later position 6 (72) is then held at the stored 60.
     */
    fun calculateWaitTime(level: String, position: Long): Pair<Long, Boolean> {
        //默认value值为0
        if (timeList.isNullOrEmpty() || position <= 0) return 0L to false
        val timeEntity = timeList?.find { level == it.level } ?: return 0L to false
        //排队时间相乘
        var value = (position * timeEntity.time.parseFloatOr())
        //判断是否是第一次调用，第一次将计算值赋值给lastTime.如果不是，则valueLastTime的值为value与valueLastTime的最小值
        value = if (timeEntity.lastTime > 0) min(value, timeEntity.lastTime) else value
        //后台设置的最大值
        val maxValue = maxTime.parseFloatOr(0f)
        //判断设置的最大值是否大于0，>0则用最大值取value与maxValue的最小值，否则用value值
        if (maxValue > 0) {
            if (maxValue < value) {
                timeEntity.lastTime = value
                return ceilToLong(maxValue) to true
            } else {
                timeEntity.lastTime = value
                return ceilToLong(value) to false
            }
        } else {
            timeEntity.lastTime = value
            return ceilToLong(value) to false
        }
    }

    /**
     * Items in new whose level has no match in this table keep their default lastTime.
     */
    fun merge(new: BaseQueueTimeEntity): BaseQueueTimeEntity {
        new.timeList?.forEach {
            val localEntity = timeList?.find { baseEntity ->
                it.level == baseEntity.level
            }
            localEntity?.let { local ->
                it.lastTime = local.lastTime
            }
        }
        return new
    }
}
