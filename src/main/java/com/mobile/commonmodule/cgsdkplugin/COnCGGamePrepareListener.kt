package com.mobile.commonmodule.cgsdkplugin

/**
 * 游戏准备时的状态监听接口，包括查找资源，连接服务器等
 */
interface COnCGGamePrepareListener {

    /**
     * 游戏准备就绪
     */
    fun onPrepared(regionCode: String = "", regionName: String = "")

    /**
     * 游戏准备过程中状态
     */
    fun onPreparing(info: CZennoRioPrepareInfo)

    /**
     * 错误回调
     */
    fun onError(errorCode: String, errorMsg: String)
}
