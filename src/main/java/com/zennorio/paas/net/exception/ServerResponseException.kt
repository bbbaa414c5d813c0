package com.zennorio.paas.net.exception

import java.io.IOException

/**
 * 服务器返回了失败的 errCode
 */
class ServerResponseException(
    @JvmField val errorCode: String,
    @JvmField val errorMessage: String?
) : IOException("$errorCode:$errorMessage")
