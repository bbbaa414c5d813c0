package com.mobile.commonmodule.cgsdkplugin

/**
 * 测速回调接口
 */
interface COnCGCheckSpeedListener {

    /**
     * 当前测速回调
     */
    fun onChecking(speed: Long)

    /**
     * 测速完成回调
     */
    fun onDone(topSpeed: Long, lowestSpeed: Long, averageSpeed: Long)

    /**
     * 测速错误回调
     */
    fun onError(errorCode: String, errorMsg: String)
}
