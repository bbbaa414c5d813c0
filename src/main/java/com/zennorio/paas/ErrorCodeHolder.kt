package com.zennorio.paas

/**
 * SDK 对外回调的错误码与默认错误信息
 */
class ErrorCodeHolder private constructor() {

    fun httpError() = Pair("10001", "网络请求失败")

    fun connectError() = Pair("10002", "网络连接失败")

    fun timeoutError() = Pair("10003", "网络连接超时")

    fun parseError() = Pair("10004", "数据解析失败")

    fun hijackError() = Pair("10005", "域名解析异常")

    fun unknownError() = Pair("10006", "未知错误")

    fun tokenInvalid() = Pair("10007", "登录信息已失效")

    /** 鉴权未通过 */
    fun getErrorPair() = Pair("10008", "鉴权失败")

    /** 准备游戏失败 */
    fun current() = Pair("10009", "准备游戏失败")

    fun engineNotInitError() = Pair("10010", "游戏引擎未初始化")

    companion object {
        @JvmField
        val errors = ErrorCodeHolder()

        @JvmField
        val instance = errors
    }
}
