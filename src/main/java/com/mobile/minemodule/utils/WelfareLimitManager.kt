/*
 * Tracks the activity, membership and task expiry times of a welfare reward entity on a one-second
 * main-thread interval. Elapsed time is measured from startCountdown with the monotonic
 * elapsedRealtime clock. Each tick runs checkExpiry, which notifies the listener once per activity
 * or membership expiry and only marks the task expiry as handled. reset disposes the timer and
 * clears the flags, entity and listener, but leaves taskExpireTime in place.
 */
package com.mobile.minemodule.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object WelfareLimitManager {

    private var startTime = 0L
    private var timer: Disposable? = null
    private var rewardEntity : MineWelfareRewardEntity? = null

    private var activityExpired: Boolean = false
    private var membershipExpired: Boolean = false
    private var taskExpireTime = 0L
    private var taskExpireHandled: Boolean = false

    private var listener: OnListener? = null

    private fun setTimer(d: Disposable?) {
        timer = d
    }

    private fun onTick(aLong: Long?) {
        checkExpiry()
    }

    private fun checkExpiry() {
        val currentElapsedTime = SystemClock.elapsedRealtime()

        // 检查活动过期
        val activityExpire = rewardEntity?.activityDetail?.timeExpire
        if (activityExpire != null && activityExpire > 0) {
            // Expire values are seconds and are scaled to milliseconds. Example: timeExpire 60
            // with 61 s elapsed gives 60000 - 61000 = -1000, so the event fires once and the flag
            // blocks repeats.
            val remaining = activityExpire * 1000 - (currentElapsedTime - startTime)
            if (!activityExpired && remaining <= 0) {
                LogUtils.d("月度福利---活动结束---", remaining)
                getListener()?.onActivityExpireEvent()
                activityExpired = true
            }
        }

        // 检查会员过期
        val membershipExpire = rewardEntity?.userInfo?.expire
        if (membershipExpire != null && membershipExpire > 0) {
            val remaining = membershipExpire * 1000 - (currentElapsedTime - startTime)
            if (!membershipExpired && remaining <= 0) {
                LogUtils.d("月度福利---会员到期时间---", remaining)
                // Membership expiry raises the same onActivityExpireEvent callback as activity
                // expiry.
                getListener()?.onActivityExpireEvent()
                membershipExpired = true
            }
        }

        // 检查任务过期
        if (taskExpireTime > 0) {
            // The task expiry is counted from the same startTime and sets the handled flag without
            // notifying the listener.
            val remaining = taskExpireTime * 1000 - (currentElapsedTime - startTime)
            if (!isTaskExpireHandled() && remaining <= 0) {
                LogUtils.d("月度福利---任务到期时间（凌晨5点）---", remaining)
                setTaskExpireHandled(true)
            }
        }
    }

    /**
     * 重置管理器状态
     */
    fun reset() {
        timer?.dispose()
        startTime = 0L
        rewardEntity = null
        activityExpired = false
        membershipExpired = false
        taskExpireHandled = false
        // The listener is cleared here, so it must be set again after reset.
        listener = null
    }

    /**
     * A new task expire time re-arms its handled flag.
     */
    fun setTaskExpireTime(value: Long) { taskExpireTime = value; taskExpireHandled = false }

    fun isTaskExpireHandled(): Boolean { return taskExpireHandled }

    fun setTaskExpireHandled(value: Boolean) { taskExpireHandled = value }

    fun setListener(b: OnListener?) { listener = b }

    fun getListener(): OnListener? { return listener }

    @SuppressLint("CheckResult")
    fun startCountdown(entity: MineWelfareRewardEntity) {
        activityExpired = false
        membershipExpired = false
        taskExpireHandled = false
        rewardEntity = entity
        // 只要有一个倒计时需要启动
        val activityExpire = rewardEntity?.activityDetail?.timeExpire ?: 0L
        val membershipExpire = rewardEntity?.userInfo?.expire ?: 0L
        // When both entity times are zero or missing, no timer starts, so a task expire time on
        // its own is never checked. Any earlier timer keeps running in that case.
        if (activityExpire <= 0 && membershipExpire <= 0) {
            return
        }

        // The previous interval is disposed so that only one timer ticks.
        timer?.dispose()
        startTime = SystemClock.elapsedRealtime()
        // The initial delay of 0 runs the first check immediately. doOnSubscribe stores the
        // disposable so that reset or the next start can stop it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setTimer(it)
            }
            .subscribe {
                onTick(it)
            }
    }

    interface OnListener {
        fun onActivityExpireEvent()
    }
}
