/*
 * Gathers account, channel, logging and connection hooks. Each has a default body that returns ""
 * or false, or does nothing. Some members only forward to another member, so overriding the target
 * changes both.
 */
package com.mobile.basemodule.service

/**
 * @Description 公共服务
 */
interface ICommonService {
    /**
     * 获取设备ID
     */
    fun getUid(): String {
        return ""
    }

    /**
     * Gives the same value as getUserAccount, which is "" by default.
     */
    fun getUserU(): String = getUserAccount()

    fun getUserAccount(): String {
        return ""
    }
    /**
     * 获取渠道号
     */
    fun getChannel(): String {
        return ""
    }

    /**
     * 获取用户Token
     */
    fun getUserToken(): String {
        return ""
    }

    /**
     * 获取U-mengToken
     */
    fun getUmengToken(): String {
        return ""
    }

    /**
     * 是否长屏模式
     */
    fun isLongScreen(): Boolean {
        return false
    }

    /**
     * 链接跳转
     * @param url 链接地址
     */
    fun linkAction(url: String) {

    }

    /**
     * No action by default. onNetworkConnected calls it.
     */
    fun reconnectWebSocket(){

    }

    /**
     * 网络连上时重连长连接
     */
    fun onNetworkConnected() = reconnectWebSocket()

    fun generateCustomLog(e: String, type: String)  {

    }

    /**
     * Forwards to the String overload of generateCustomLog, which does nothing by default.
     */
    fun reportError(e: String, type: String) = generateCustomLog(e, type)

    fun generateCustomLog(e: Throwable, type: String){

    }

    /**
     * Forwards to the Throwable overload of generateCustomLog, which is chosen by the argument's
     * type.
     */
    fun reportThrowable(e: Throwable, type: String) = generateCustomLog(e, type)

    fun uploadInstalledPackage(packageName: String?) {

    }
    fun uploadDownloadPackage(packageName: String?, gameId: String?) {

    }
    fun checkSignError(url: String, requestParams: String, localSign: String, serverSign: String){

    }

}
