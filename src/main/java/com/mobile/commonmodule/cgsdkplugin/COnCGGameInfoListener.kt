package com.mobile.commonmodule.cgsdkplugin

/**
 * 获取游戏相关信息的回调接口
 */
interface COnCGGameInfoListener<T> {

    /**
     * 查询成功
     */
    fun onResponse(info: T)

    /**
     * 查询失败
     */
    fun onError(errorCode: String, errorMsg: String)
}
