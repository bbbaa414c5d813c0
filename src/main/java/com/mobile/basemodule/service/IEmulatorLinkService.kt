package com.mobile.basemodule.service

import android.os.Parcelable

/**
 * Every member has a default body, so an implementation overrides only what it supports; the rest
 * return empty or false.
 */
interface IEmulatorLinkService {

    //获取SDK适配版本号
    fun getSdkVersion(): String {
        // Returns an empty string unless overridden.
        return ""
    }

    fun isLinkplay(): Boolean {
        return false
    }

    /**
     * 模拟器-> 加载游玩时信息
     */
    fun iniGameInfo(data: Parcelable) {}

    /**
     * 模拟器-> 获取游戏名称
     */
    fun getRunningEmulatorLinkGameName(): String {
        return ""
    }

    /**
     * 模拟器-> 是否是相同的游戏
     */
    fun isSameEmulatorLinkGame(id: String): Boolean {
        return false
    }

    /**
     * 模拟器-> 初始化
     */
    fun initEmulatorLinkPlugin() {}

    /**
     * 模拟器-> 销毁
     */
    fun destroy(isError: Boolean = false) {}

    /**
     * 模拟器-> 删除游戏文件
     */
    fun deleteGameFile(name: String) {}

    /**
     * 模拟器->检查模拟器插件下载状态
     */
    fun checkEmulatorLinkPluginState(next: () -> Unit) {}

    /**
     * 模拟器-> testInit
     */
    fun testInit() {}

    fun notifyTimeLimitDialog(msg: String){}

    fun test() {}

    fun isLinking(): Boolean = isLinkplay()

    fun exitLink(isError: Boolean) = destroy(isError)

    fun isInGame(): Boolean = isLinkplay()

    fun stopGame(isError: Boolean) = destroy(isError)

    /** A game of the emulator link opened its detail page: the plugin is made ready. */
    fun refresh() = initEmulatorLinkPlugin()

    fun notifyGameInfo(data: Parcelable) = iniGameInfo(data)
}
