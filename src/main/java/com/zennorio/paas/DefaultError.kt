/*
 * Holds default error pairs for manager callbacks; toPair returns ErrorCodeHolder's "10009" pair,
 * not one defined here.
 */
package com.zennorio.paas

/**
 * 管理类对外回调的默认错误
 */
class DefaultError private constructor() {

    fun startGameError() = Pair("10014", "游戏引擎不可用，无法开始游戏")

    fun liveLinkError() = Pair("10015", "当前引擎不支持直连登录")

    /** 参数错误 */
    object ParamError {
        fun requestRegionError() = Pair("10016", "请求地区列表参数错误")
    }

    companion object {
        @JvmField
        val instance = DefaultError()

        /** 准备游戏失败 */
        fun toPair() = ErrorCodeHolder.instance.current()
    }
}
