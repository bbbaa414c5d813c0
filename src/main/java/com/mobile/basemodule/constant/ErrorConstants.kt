/*
 * Holds shared error text: one handler tag, then Chinese messages for ad, API parsing, token
 * check, install, launch and download failures.
 */
package com.mobile.basemodule.constant

/**
 * 通用错误信息
 *
 */
object ErrorConstants {
    const val RX_JAVA_ERROR_HANDLER = "RxJavaErrorHandler"
    const val AD_ERROR = "广告异常"
    const val UNHANDLED_API_PARSE_ERROR = "未处理的接口解析异常"
    const val API_PARSE_ERROR = "接口解析异常"
    const val ALI_USER_TOKEN_VERIFY_FAILED = "阿里\u2f64户token校验未通过"
    const val QUHE_INSTALL_GAME_ERROR = "趣核安装游戏异常"
    const val QUHE_START_GAME_ERROR = "趣核启动游戏异常"
    const val QUHE_DOWNLOAD_ERROR = "趣核下载异常"
    const val DOWNLOAD_GAME_ERROR = "下载游戏下载异常"
}
