package com.mobile.basemodule.service

/**
 * @Description 公共服务
 */
interface ICommonService {
    /**
     * 获取设备ID
     */
    fun getUid(): String {
        // Every string getter here defaults to an empty string, so an unimplemented service yields
        // empty IDs and tokens, never null.
        return ""
    }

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
    fun getUserToken(): String = getUserToken2()

    fun getUserToken2(): String {
        return ""
    }

    /**
     * 获取U-mengToken
     */
    fun getUmengToken(): String = getUmengToken2()

    fun getUmengToken2(): String {
        return ""
    }

    /**
     * 是否长屏模式
     */
    fun isLongScreen(): Boolean = isLongScreen2()

    fun isLongScreen2(): Boolean {
        return false
    }

    /**
     * 链接跳转
     * @param url 链接地址
     */
    fun linkAction(url: String) = linkAction2(url)

    fun linkAction2(url: String) {

    }

    fun reconnectWebSocket() = reconnectWebSocket2()

    fun reconnectWebSocket2() {

    }

    /**
     * 网络连上时重连长连接
     */
    fun onNetworkConnected() = reconnectWebSocket2()

    fun generateCustomLog(e: String, type: String) = generateCustomLog3(e, type)

    fun generateCustomLog3(e: String, type: String) {

    }

    fun reportError(e: String, type: String) = generateCustomLog3(e, type)

    /**
     * Passing a Throwable selects this overload over the String one.
     */
    fun generateCustomLog(e: Throwable, type: String) = generateCustomLog2(e, type)

    fun generateCustomLog2(e: Throwable, type: String) {

    }

    fun reportThrowable(e: Throwable, type: String) = generateCustomLog2(e, type)

    fun uploadInstalledPackage(packageName: String?) {

    }
    fun uploadDownloadPackage(packageName: String?, gameId: String?) {

    }
    fun checkSignError(url: String, requestParams: String, localSign: String, serverSign: String) =
        checkSignError2(url, requestParams, localSign, serverSign)

    fun checkSignError2(url: String, requestParams: String, localSign: String, serverSign: String) {

    }

}
