package com.zennorio.paas.listener

/**
 * 游戏信息监听器
 */
interface OnCGGameInfoListener<T> {
    /**
     * 游戏信息回调
     * @param info 游戏信息
     */
    fun onResponse(info: T)

    /**
     * 错误回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onError(errorCode: String, errorMsg: String)
}
