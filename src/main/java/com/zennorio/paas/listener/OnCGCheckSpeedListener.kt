package com.zennorio.paas.listener

/**
 * 网络监测监听器
 */
interface OnCGCheckSpeedListener {
    /**
     * 更新网速
     * @param speed 当前速度
     */
    fun onChecking(speed: Long)

    /**
     * 检测速度完成
     *
     * @param topSpeed          最大速度
     * @param lowestSpeed       最小速度
     * @param averageSpeed      平均速度
     */
    fun onDone(topSpeed: Long, lowestSpeed: Long, averageSpeed: Long)

    /**
     * 检测错误
     */
    fun onError(errorCode: String, errorMsg: String)
}
