package com.mobile.emulatorlinkmodule.plugin

/**
 * 云游戏准备监听回调
 */
interface COnEmuGamePrepareListener {
    /**
     * 正在准备游戏
     */
    fun onPreparing(preparingInfo: CEmuGamePreparingInfo)

    /**
     * 可以开始游戏了
     */
    fun onPrepared()

    /**
     * 开启游戏发生错误。。。
     */
    fun onError(errorCode: String, errorMsg: String)
}
