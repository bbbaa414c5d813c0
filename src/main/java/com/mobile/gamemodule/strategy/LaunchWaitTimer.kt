/*
 * Measures how long a game launch waits, from start() to the first checkTimeout() call, logs that
 * wait and reports whether it reached the timeout.
 */
package com.mobile.gamemodule.strategy

import android.util.Log
import com.mobile.basemodule.utils.formatDuration

class LaunchWaitTimer {
    private var startTime: Long = 0
    private val TAG = "TimeAnalysis"

    /**
     * 开始计时，记录启动游戏的时间
     */
    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun reset() {
        startTime = 0
    }

    /**
     * 调用此方法时计算等待时间
     * 返回是否超过预设超时时间
     */
    fun checkTimeout(timeOut: Long = 30000): Boolean {
        // A value of 0 means not started or already checked, so a second check without a new start
        // returns false.
        if (startTime == 0L) return false

        val endTime = System.currentTimeMillis()
        val waitTime = endTime - startTime

        // 把时间清除
        startTime = 0
        //waitTime 单位是毫秒，formatDuration 需要秒
        Log.e(TAG, "用户启动游戏等待时间: ${formatDuration(waitTime/1000)}")
        // Starting at 1000 and checking at 31000 gives 30000 ms, which meets the default and
        // returns true.
        return waitTime >= timeOut
    }
}
