/*
 * Records whether the host app is debuggable and reports network connectivity.
 */
package com.zennorio.paas

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * SDK 的网络与调试状态
 */
object NetworkUtils {

    /** 宿主应用是否为可调试包 */
    var isDebug = false
        private set

    /**
     * isDebug stays false until init runs.
     */
    fun init(context: Context) {
        isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun isConnected(): Boolean = com.blankj.utilcode.util.NetworkUtils.isConnected()
}
