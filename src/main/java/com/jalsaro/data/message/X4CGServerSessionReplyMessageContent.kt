package com.jalsaro.data.message

/**
 * Message : 创建会话
 */
class X4CGServerSessionReplyMessageContent {

    /**
     * Ip
     */
    val ip: String? = null

    /**
     * 操作类型 1 多点触控
     */
    val operationType: Int? = null

    /**
     * Ice url
     */
    val iceUrl: String? = null

    /**
     * Ice user
     */
    val iceUser: String? = null

    /**
     * Ice pwd
     */
    val icePwd: String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun enableMultiTouch(): Boolean {
        // Only operationType 1 enables multi-touch; null or any other value disables it.
        return operationType == 1
    }
}
