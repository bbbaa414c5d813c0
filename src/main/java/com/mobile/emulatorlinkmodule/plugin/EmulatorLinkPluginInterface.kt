/*
 * Declares the contract an emulator link plugin implements: init takes a CEmuGameInitialConfig,
 * and prepareGame reports progress, readiness or errors through COnEmuGamePrepareListener.
 * startGame receives a Context and a FrameLayout to host the game, and reports through
 * COnGamePlayerListener. Archive loading and saving each report through their own listener, and
 * input arrives as key and motion events. Only getSdkVersion, getGameStatus and test have default
 * bodies, so every other member must be implemented.
 */
package com.mobile.emulatorlinkmodule.plugin

import android.content.Context
import android.widget.FrameLayout

interface EmulatorLinkPluginInterface {
    fun getSdkVersion(): String = ""

    /**
     * Returns 0 unless overridden; this interface defines no status codes.
     */
    fun getGameStatus(): Int = 0

    fun test(): String = ""

    /**
     * 初始化SDK
     */
    fun init(config: CEmuGameInitialConfig)

    /**
     * SDK注册所有服务
     */
    fun registerAllService()

    /**
     * SDK反注册所有服务
     */
    fun unRegisterAllService()

    /**
     * 开始云游戏业务准备
     */
    fun prepareGame(config: CEmulatorGameConfig, listener: COnEmuGamePrepareListener)

    /**
     *联机游戏 -- 创建房间
     * */
    fun startRoom()

    /**
     * 联机游戏 -·- 开始游戏/准备游戏
     * */
    fun startGame(context: Context, contentView: FrameLayout, listener: COnGamePlayerListener)


    /**
     * 联机游戏 - 结束游戏
     * */
    fun leaveRoom()


    /**
     * 游戏测速
     */
    fun testPing(listener: COnGamePlayerListener)

    /**
     * 加载存档
     */
    fun loadGameArchive(archiveFile: String, archLoadListener: COnLoadArchiveListener)

    /**
     * 保存存档
     */
    fun saveGameArchive(onSaveArchiveListener: COnSaveArchiveListener)

    /**
     * 发送键盘按键
     */
    fun sendKeyEvent(action: Int, keyCode: Int)

    /**
     * 发送陀螺仪事件
     */
    fun sendMotionEvent(source: Int, xAxis: Float, yAxis: Float)

    /**
     * 设置playerIndex
     */
    fun setPlayerIndex(playerIndex: Int)

    /**
     * pause游戏
     */
    fun pauseGame()

    /**
     * resume游戏
     */
    fun resumeGame()

    /**
     * 释放SDK资源
     */
    fun destroy()
}
