package com.jalsaro.data.message

/**
 * Message : 服务器维护消息
 */
class X4CGServerMaintenanceMessageContent {

    /**
     * 剩余维护时间
     */
    val countDownTime : Int? = null

    /**
     * 维护消息内容
     */
    val msgData : String? = null
}
