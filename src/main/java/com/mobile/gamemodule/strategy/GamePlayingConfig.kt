/*
 * Per-game entry and activity settings: isSelfPrepared and the mouse lock are plain flags that
 * callers set, and the lucky bag check reads the current queue result.
 */
package com.mobile.gamemodule.strategy

/**
 * 当前游戏的进入方式与活动开关。
 */
class GamePlayingConfig {

    /**
     * 本次排队由本机发起（prepare），而非恢复云端已在进行的游戏
     */
    var isSelfPrepared = false

    /**
     * 排队结果带有福袋活动时，排队中统计福袋进度
     */
    fun isLuckyBagEnabled() = GamePlayingManager.queueState.result?.luckyBag != null

    /**
     * 云端游戏锁定了鼠标（鼠标锁定状态的消息），锁定时只发送相对位移、不显示指针
     */
    private var mouseLocked = false

    fun isMouseLocked() = mouseLocked

    fun setMouseLocked(locked: Boolean) {
        mouseLocked = locked
    }
}
