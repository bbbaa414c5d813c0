package com.zennorio.paas.listener

import com.zennorio.paas.model.ZennoRioPrepareInfo

/**
 * 游戏预处理监听器
 */
interface OnCGGamePrepareListener {

    /**
     * 预处理中调用
     * @param info 预处理信息，具体参考[ZennoRioPrepareInfo]
     */
    fun onPreparing(info: ZennoRioPrepareInfo)

    /**
     * 预处理成功调用
     * @param regionCode 云端区域编码
     * @param regionName 云端区域名称
     */
    fun onPrepared(regionCode: String = "", regionName: String = "")

    /**
     * 预处理失败调用
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onError(errorCode: String, errorMsg: String)
}
