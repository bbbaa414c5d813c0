package com.mobile.commonmodule.cgsdkplugin

/**
 * sdk初始化监听接口
 */
interface COnInitListener {
    /**
     * 初始化成功回调方法
     */
    fun onInitSuccess()
}
