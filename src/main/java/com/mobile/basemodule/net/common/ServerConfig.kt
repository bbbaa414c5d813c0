/*
 * Holds mutable server base addresses, all empty until assigned at runtime; JvmField exposes them
 * as static fields to Java.
 */
package com.mobile.basemodule.net.common

/**
 *@Description:各服务器地址管理
 */
object ServerConfig {

    @JvmField
    var BASE_URL = ""
    @JvmField
    var LOGIN_URL = ""
    @JvmField
    var LOG_URL = ""
    @JvmField
    var FORUM_URL = ""
    @JvmField
    var BASE_PAY_URL = ""
    @JvmField
    var EMULATOR_LINK_URL = ""
}
