package com.mobile.basemodule.utils

import android.os.SystemClock

/**
 * 通用点击防抖工具类
 * 提供简单的时间间隔判断，防止短时间内重复执行操作
 */
object ActionThrottle {

    /**
     * Starting at 0 lets the first call pass whenever elapsed time since boot already exceeds the
     * interval.
     */
    private var lastTimeMs: Long = 0L
    private val keyedTimes = hashMapOf<String, Long>()

    /**
     * 尝试执行操作（全局单一防抖）
     *
     * @param intervalMs 最小时间间隔（毫秒）
     * @return true 表示可以执行，false 表示距离上次执行时间不足
     */
    fun tryPass(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        // With intervalMs 500, last 1000 and now 1300, the gap is 300 < 500, so the call is
        // refused.
        if (now - lastTimeMs < intervalMs) return false
        lastTimeMs = now
        return true
    }

    /**
     * 尝试执行操作（按 key 区分防抖）
     *
     * @param key        防抖标识（如按钮 id 或业务标志）
     * @param intervalMs 最小时间间隔（毫秒）
     * @return true 表示可以执行，false 表示该 key 距离上次执行时间不足
     */
    fun tryPassKeyed(key: String, intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = keyedTimes[key] ?: 0L
        if (now - last < intervalMs) return false
        // Entries stay in the map until reset() clears them.
        keyedTimes[key] = now
        return true
    }

    /**
     * 重置防抖状态，允许立即执行下一次操作。
     */
    fun reset() {
        lastTimeMs = 0L
        keyedTimes.clear()
    }
}
