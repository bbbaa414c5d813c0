/*
 * Holds the signal server's reply code, message and data text.
 */
package com.zennorio.paas

/**
 * 信令服务器连接结果
 */
class SignalResponse {
    var code: Int = 0
    var msg: String? = null
    var data: String? = null
}
