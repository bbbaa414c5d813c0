/*
 * Server mouse-lock message; locked() is true only when action equals 1.
 */
package com.jalsaro.data.message

/**
 * Message : 服务器鼠标锁定模式
 */
class X4CGServerMouseLockMessageContent {

    val action: Int? = null

    fun locked(): Boolean {
        return action == 1
    }
}
