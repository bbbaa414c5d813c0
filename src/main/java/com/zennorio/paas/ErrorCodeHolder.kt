/*
 * Supplies code/message pairs for errors the SDK reports to callers, as plain Pairs and as an
 * enum. The companion gives static access through one shared instance.
 */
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

    fun unsupportedError() = Pair("10011", "当前引擎不支持该操作")

    fun startError() = Pair("10012", "启动游戏失败")

    /** 各厂商 SDK 报出的错误，错误码为 "SDK码-步骤码" */
    enum class ErrorCode(val code: String, val message: String) {
        GAME_INFO_EMPTY("20001", "游戏信息为空"),
        BID_MISSING("20002", "缺少游戏业务ID"),
        MISSING_ENGINE_PARAMS("20003", "缺少引擎参数"),
        setParams("20004", "设置参数失败"),
        start("20005", "启动游戏失败");

        // first and second mirror Pair's properties, so callers can read an enum value the same
        // way as a Pair.
        val first: String get() = code
        val second: String get() = message

        fun toPair() = Pair(code, message)

        fun codeAndMessage() = toPair()
    }

    companion object {
        /**
         * errors and instance refer to the same object.
         */
        @JvmField
        val errors = ErrorCodeHolder()

        @JvmField
        val instance = errors

        /** 厂商 SDK 错误的前缀码 */
        val SDK = Pair("30000", "SDK错误")

        val sdkInitError = Pair("10013", "SDK初始化失败")

        /**
         * The companion functions delegate to the shared instance, so static callers get the same
         * pairs.
         */
        fun unsupportedError() = errors.unsupportedError()

        fun timeoutError() = errors.timeoutError()

        fun startError() = errors.startError()
    }
}
