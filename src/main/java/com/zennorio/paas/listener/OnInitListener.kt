package com.zennorio.paas.listener

/**
 * SDK 初始化监听
 */
interface OnInitListener {
    fun onInitSuccess()
}
