package com.mobile.commonmodule.cgsdkplugin

/**
 *@description 区服信息
 */
class CCGGameRegionInfo {

    /**
    province 省
     */
    var province: String? = null

    /**
    city 市
     */
    var city: String? = null

    /**
     * All fields here are nullable and stay null until assigned.
     */
    var rtt: Long? = null

    var ss: Int? = null

    var grade: Int? = null

    /**
    signalUrl 信号服务器地址
     */
    var signalUrl: String? = null
}
