/*
 * Creates an API service for a base URL with a timeout in seconds, passing false for both of the
 * factory's flags.
 */
package com.zennorio.paas

/**
 * 按地址与超时（秒）创建接口
 */
object IdeaApi {
    fun <T> getApiService(clazz: Class<T>, baseUrl: String, timeoutSeconds: Long): T =
        ApiFactory.createService(clazz, baseUrl, timeoutSeconds, false, false)
}
