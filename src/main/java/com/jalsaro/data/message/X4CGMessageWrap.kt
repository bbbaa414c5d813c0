/*
 * Serializable wrapper for a data string, encrypted only when type equals 1; a null type reads as
 * unencrypted.
 */
package com.jalsaro.data.message

import java.io.Serializable

class X4CGMessageWrap : Serializable {

    /**
     * 消息类型 1: 已加密
     */
    var type: Int? = null

    var data: String? = null

    fun isEncrypt(): Boolean = type == 1
}
