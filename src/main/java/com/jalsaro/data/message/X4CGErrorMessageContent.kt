package com.jalsaro.data.message

/**
 * Message : Error
 */
internal class X4CGErrorMessageContent {
    /**
     * 错误码
     */
    var errorCode: String? = null

    /**
     * 错误消息
     */
    var errorMsg: String? = null
}
