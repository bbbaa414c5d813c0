package com.zennorio.paas

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

object AppUtils {

    fun getApp(): Application = Utils.getApp()

    val isDebug: Boolean
        get() = com.zennorio.paas.NetworkUtils.isDebug

    /**
     * NetworkUtils.NetworkType 的序号：0 以太网，1 WiFi，2 5G，3 4G，4 3G，5 2G，6 未知，7 无网络
     */
    fun getNetworkType(): Int = NetworkUtils.getNetworkType().ordinal
}
