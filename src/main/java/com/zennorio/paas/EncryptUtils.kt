/*
 * Signs content with whatever ParamsSigner is registered, or returns "" when none is.
 */
package com.zennorio.paas

/**
 * 响应内容的本地签名，与服务端返回的 sign 比对；未注册签名器时为空串
 */
object EncryptUtils {
    @JvmStatic
    fun sign(content: String): String =
        ServiceLocator.instance.getService(ParamsSigner::class.java)?.sign(content) ?: ""
}
