/*
 * Keeps one game session's state: polling start time, a session timer, a play-limit timer, limit
 * data, foreground flag and per-type popup flags. reset() disposes the session timer, then
 * resetState() restores the defaults and disposes the limit timer.
 */
package com.mobile.commonmodule.entity

import io.reactivex.disposables.Disposable

/**
 * @description: 游戏生命周期实体类
 */
class GameLifeCycleEntity {
    var startPollingTime: Long = 0           // 轮询开始时间
    var timingDisposable: Disposable? = null // 会话计时器
    var limitDisposable: Disposable? = null  // 限制游玩时间计时器
    var data: TimeLimitEntity? = null       // 时间限制实体entity

    /**
     * 防沉迷判断是否需要显示防沉迷弹窗
     */
    var limitTypeMap: HashMap<String, Boolean> = HashMap<String, Boolean>().apply {
        this["0"] = true
        this["1"] = true
        this["2"] = true
    }

    /**
     * 游戏画面的前后台状态
     */
    var isInForeground: Boolean = true

    fun reset() {
        disposeTiming()
        resetState()
    }

    fun resetState() {
        // A new map replaces the old one, so any caller still holding the previous map keeps its
        // old values.
        limitTypeMap = HashMap<String, Boolean>().apply {
            this["0"] = true
            this["1"] = true
            this["2"] = true
        }
        startPollingTime = 0

        limitDisposable?.dispose()
        isInForeground = true
        this.data = null
    }

    fun disposeTiming() {
        timingDisposable?.dispose()
    }
}
