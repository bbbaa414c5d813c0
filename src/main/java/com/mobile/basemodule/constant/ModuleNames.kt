/*
 * Four case-sensitive module identifier strings, matched exactly wherever compared.
 */
package com.mobile.basemodule.constant

/**
 * 跨模块标识常量
 */
object ModuleNames {
    const val VIRTUAL_GAME = "VirtualGame"
    const val APPSTORE = "Appstore"
    const val ASSISTANT = "Assistant"
    const val MINE = "Mine"
}
