package com.jalsaro.listener

/**
 * 用來與遊戲內交換資訊或彼此通訊的回調
 */
interface OnSendMessageListener {
    // message sent
    fun onSuccess()
    // error occurred
    fun onError(msg: String)
}
