/*
 * Generic JSON response wrapper with an optional payload, an error code that defaults to 0, and an
 * error message.
 */
package com.zennorio.paas.net.base

/**
 * Json响应基类,data可为空
 */
class BasicResponse<T> {
    var data: T? = null
    var errCode: Int = 0
    var errMsg: String? = null
}
