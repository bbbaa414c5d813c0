/*
 * Decides whether joystick, key, keyboard, mouse and touch input is blocked during linked play,
 * and shows a rate-limited toast when it is. Each check method goes through isLimitActive. That
 * call needs three things at once: the playing state must be editable and not in edit, an applied
 * config must have its enable flag set, and the current UID must be limited. The config comes in
 * through applySafetyConfig. reset drops it unless the team service reports both in-team and
 * team-playing. UID entries are added by setUidLimit and removed only by clearUidLimits.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode

/**
 * 游戏安全模式守卫
 * 负责管理游戏内的输入限制（触摸、键盘、鼠标等）。
 * 支持全局安全模式和基于特定按键/UID 的限制策略。
 */
class GamePlaySafetyGuard {

    var interactive: Boolean = false

    // 触摸事件限制计数器
    var touchStartTime = 0L
    var touchCount = 0
    /**
     * Window length and max count are read once, at construction, from the shared config's
     * timeoutMillis and retryCount.
     */
    private val touchWindowMs = CommonConfigManager.getInstance().timeoutMillis
    private val touchMaxCount = CommonConfigManager.getInstance().retryCount

    /**
     * Last toast time per input kind, in epoch ms; the starting 0 lets the first block show its
     * toast at once.
     */
    var joystickTipTime = 0L
    var keyboardTipTime = 0L
    var mouseTipTime = 0L
    var keyTipTime = 0L

    /**
     * 全局开关：是否启用 (UID 限制逻辑)
     */
    var isUidLimitEnabled = false

    /**
     * 安全模式配置
     */
    var safetyMode: GameLinkPlaySafetyMode? = null

    var pending = false

    // 当前游戏是否开启安全模式
    var safetyModeEnable = false

    // 模式标识："1"、"2" 为受限模式，"2" 为严格模式
    var playMode: String? = null

    // 限制用户UID列表 key: UID, value: 是否被限制
    private val uidLimits = hashMapOf<String, Boolean>()

    /**
     * 设置指定 UID 的限制状态
     */
    fun setUidLimit(uid: String, limit: Boolean) {
        uidLimits[uid] = limit
    }

    /**
     * 重置状态
     * 组队服务的两项状态未同时成立时，清除安全模式配置
     */
    fun reset() {
        pending = false
        // 组队服务的两项状态同时成立时保留安全模式配置
        if (!(ServiceRegistry.mTeamService.isInTeam() && ServiceRegistry.mTeamService.isTeamPlaying())) {
            safetyMode = null
            safetyModeEnable = false
        }
        interactive = false
    }

    /**
     * 清空所有 UID 限制
     */
    fun clearUidLimits() {
        uidLimits.clear()
    }

    /**
     * 应用安全模式配置：取得游戏的安全配置即开启当前游戏的安全模式
     */
    fun applySafetyConfig(safetyConfig: GameLinkPlaySafetyMode?) {
        this.safetyMode = safetyConfig
        // A null config clears the mode and disables it together, so isSafetyActive becomes false.
        this.safetyModeEnable = safetyConfig != null
    }

    /**
     * 当前模式是否为受限模式（"1" 或 "2"）
     */
    fun isLimitedMode(): Boolean {
        // A null playMode counts as neither limited nor strict.
        return playMode == "1" || playMode == "2"
    }

    /**
     * 当前模式是否为严格模式
     */
    fun isStrictMode(): Boolean {
        return playMode == "2"
    }

    /**
     * 当前是否设置安全模式限制
     */
    fun hasSafetyMode(): Boolean {
        return this.safetyMode != null
    }

    /**
     * 综合判定当前是否触发限制逻辑
     * 条件：当前可编辑且不在编辑中 + 安全模式生效 + 当前 UID 受限
     */
    fun isLimitActive(): Boolean {
        val currentManager = GamePlayingManager
        // The && chain short-circuits left to right, so ZennoRioUtils.getUid() is only called once
        // the edit state and safety mode both pass.
        return currentManager.playingState().isEditable && !currentManager.playingState().isInEdit && isSafetyActive() && isUidLimited(ZennoRioUtils.getUid())
    }

    /**
     * 全局安全模式判定：开关开启且存在配置
     */
    fun isSafetyActive(): Boolean {
        return this.safetyModeEnable && this.hasSafetyMode()
    }

    /**
     * 判断是否限制指定 UID
     * 注意：未记录的 UID 默认视为受限
     */
    fun isUidLimited(uid: String): Boolean {
        // With isUidLimitEnabled false no UID is limited, whatever the map holds. An explicit false
        // entry exempts a UID.
        return this.isUidLimitEnabled && (uidLimits[uid] ?: true)
    }

    /**
     * 校验：是否拦截手柄/虚拟摇杆事件
     */
    fun checkJoystickLimit(): Boolean {
        val active = isLimitActive()
        // Blocks unless the config explicitly sets joystickEnable to true; a null config or field
        // counts as disabled.
        val block = active && (
                this.safetyMode?.joystickEnable != true
                )
        if (block) {
            val now = System.currentTimeMillis()
            // 频率控制：防止 Toast 弹窗刷屏
            if (now - joystickTipTime >= 3000) {
                ToastHelper.show(R.string.game_link_play_joystick_limit_tip)
                joystickTipTime = now
            }
        }
        return block
    }

    /**
     * 校验：是否拦截特定按键事件
     */
    fun checkKeyLimit(keyCode: Int): Boolean {
        // keyCode -1 is never blocked and skips every state check.
        if (keyCode == -1) return false
        val active = isLimitActive()
        val block = active && (
                this.safetyMode?.isKeyLimited(keyCode) == true
                )
        if (block) {
            val now = System.currentTimeMillis()
            if (now - keyTipTime >= 2000) {
                ToastHelper.show(R.string.game_link_play_key_limit_tip)
                keyTipTime = now
            }
        }
        return block
    }

    /**
     * 校验：是否拦截键盘事件
     */
    fun checkKeyboardLimit(): Boolean {
        val active = isLimitActive()
        val block = active && (
                this.safetyMode?.keyboardEnable != true
                )
        if (block) {
            val now = System.currentTimeMillis()
            if (now - keyboardTipTime >= 3000) {
                ToastHelper.show(R.string.game_link_play_keyboard_limit_tip)
                keyboardTipTime = now
            }
        }
        return block
    }

    /**
     * 校验：是否拦截鼠标事件
     */
    fun checkMouseLimit(): Boolean {
        val active = isLimitActive()
        val block = active && (
                this.safetyMode?.mouseEnable != true
                )
        if (block) {
            val now = System.currentTimeMillis()
            if (now - mouseTipTime >= 3000) {
                ToastHelper.show(R.string.game_link_play_mouse_limit_tip)
                mouseTipTime = now
            }
        }
        return block
    }

    /**
     * 校验：是否拦截触摸事件
     * 逻辑：基于时间窗口的频率检测。
     */
    fun checkTouchLimit(isDown: Boolean): Boolean {
        val active = isLimitActive()
        val block = active && (
                this.safetyMode?.touchEnable != true
                )
        // Only down events feed the counter; other blocked touch events return true without
        // changing it.
        if (block && isDown) {
            val now = System.currentTimeMillis()
            // With a 1000 ms window and a max of 3: a down at t=0 opens the window with count 1,
            // and downs at 200 and 400 bring it to 3. That shows the toast, then zeroes
            // touchStartTime and sets the count to 1, so the next down opens a fresh window.
            if (now - touchStartTime <= touchWindowMs) {
                touchCount++
                if (touchCount >= touchMaxCount) {
                    touchStartTime = 0L
                    touchCount = 1
                    ToastHelper.show(R.string.game_link_play_touch_limit_tip)
                }
            } else {
                touchStartTime = now
                touchCount = 1
            }
        }
        return block
    }
}
