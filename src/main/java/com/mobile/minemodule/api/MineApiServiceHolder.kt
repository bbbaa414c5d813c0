/*
 * Keeps one lazily built MineApiService for the server base URL and exposes it through a function
 * and a property.
 */
package com.mobile.minemodule.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig

/**
 * 我的模块的API服务
 *
 */
object MineApiServiceHolder {
    private var service: MineApiService? = null

    val instance: MineApiServiceHolder
        get() = this

    /**
     * The JVM name is changed because the property's default getter would clash with
     * getApiService().
     */
    @get:JvmName("apiServiceOrCreate")
    val apiService: MineApiService
        get() = getApiService()

    fun getApiService(): MineApiService {
        if (service == null) {
            service = IdeaApi.getApiService(MineApiService::class.java, ServerConfig.BASE_URL)
        }
        return service!!
    }
}
