package com.mobile.commonmodule.manager

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.utils.DaoMmkv

/**
 * Teen mode's daily time limit: while it is on, the time the app is used is added up per day, and
 * once the limit is reached the anti-addiction screen asks for the guardian's password.
 */
object TeenModeManager {

    @JvmField
    val instance = this

    /** Use allowed a day in teen mode. */
    const val DAILY_LIMIT_MILLIS = 40 * 60 * 1000L

    private val handler = Handler(Looper.getMainLooper())
    private val limitReached = Runnable { onLimitReached() }

    /** When the current stretch of counted use began; 0 while not counting. */
    private var countingSince = 0L

    var isEnabled = false
        private set

    fun setTeenMode(enabled: Boolean) = setEnabled(enabled)

    fun setEnabled(enabled: Boolean) {
        if (enabled == isEnabled) return
        isEnabled = enabled
        if (enabled) startCounting() else stopCounting()
    }

    /** Teen mode was just turned on: the day starts with its whole allowance. */
    fun beginTeenMode() {
        DaoMmkv.setAppInTeenagerUsedTime(0)
        setEnabled(true)
    }

    fun finishTeenMode() {
        setEnabled(false)
        DaoMmkv.setAppInTeenagerUsedTime(0)
    }

    /** The guardian's password was accepted on the anti-addiction screen: counting starts over. */
    fun setTeenModeOpen() {
        stopCounting()
        DaoMmkv.setAppInTeenagerUsedTime(0)
        isEnabled = true
        startCounting()
    }

    /** Stops counting, keeping the time used so far when save is true. */
    fun release(save: Boolean) {
        if (save) stopCounting() else handler.removeCallbacks(limitReached)
        countingSince = 0
        isEnabled = false
    }

    /** The time used today, the running stretch included. */
    fun usedToday(): Long {
        val stored = if (TimeUtils.isToday(DaoMmkv.appLastTeenagerTime)) DaoMmkv.appInTeenagerUsedTime else 0L
        return stored + if (countingSince > 0) System.currentTimeMillis() - countingSince else 0L
    }

    private fun startCounting() {
        val used = usedToday()
        countingSince = System.currentTimeMillis()
        DaoMmkv.setAppLastTeenagerTime(countingSince)
        DaoMmkv.setAppInTeenagerUsedTime(used)
        handler.removeCallbacks(limitReached)
        handler.postDelayed(limitReached, (DAILY_LIMIT_MILLIS - used).coerceAtLeast(0))
    }

    private fun stopCounting() {
        handler.removeCallbacks(limitReached)
        if (countingSince > 0) {
            val used = usedToday()
            countingSince = 0
            DaoMmkv.setAppInTeenagerUsedTime(used)
            DaoMmkv.setAppLastTeenagerTime(System.currentTimeMillis())
        }
    }

    private fun onLimitReached() {
        stopCounting()
        ARouter.getInstance().build(RouteConstants.MINE_ANTI_ADDICTION).navigation()
    }
}
