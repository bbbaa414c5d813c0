/*
 * Forwards menu actions such as opening, dismissing, buying VIP and working with key macros to one
 * GameMenuDispatcher kept lazily in the companion, so every caller reaches the same dispatcher.
 * isInGame reads the playing state instead of using the dispatcher.
 */
package com.mobile.gamemodule.utils

import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.strategy.GamePlayingManager

class GameMenuManager private constructor() {
    companion object {
        val instance = GameMenuManager()
            get() {
                return field
            }
        /**
         * Created on the first getSubject call and shared by the single instance that the private
         * constructor allows.
         */
        private val mSubject: GameMenuDispatcher by lazy { GameMenuDispatcher() }

        @JvmName("manager")
        fun getInstance() = instance
    }

    /**
     * Only clears every observer registered with the shared dispatcher and sends no notification.
     */
    fun notifySubject() {
        getSubject().clearObservers()
    }

    fun getSubject(): GameMenuDispatcher {
        return mSubject
    }

    /** 游戏页在前台时，菜单里的页面关闭后回到菜单 */
    fun isInGame() = GamePlayingManager.playingState().isInGamePage()

    fun showMenu() = getSubject().notifyOpenMenu()

    fun onMenuDismiss() = getSubject().onMenuDismiss()

    fun handleBuyVip() = getSubject().buyVip()

    fun openMyMacroLibrary() = getSubject().notifyMyKeyMacro()

    /** 使用宏：加入当前键位 */
    fun applyKeyMacro(info: GameKeyAdapterInfo) = getSubject().notifyAddMacroFromServer(info)

    /** 编辑宏，inUse 为正在使用的宏 */
    fun editKeyMacro(info: GameKeyAdapterInfo, inUse: Boolean) = getSubject().notifyEditMacroFromServer(info, inUse)
}
