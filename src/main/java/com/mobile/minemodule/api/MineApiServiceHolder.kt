package com.mobile.minemodule.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig

/**
 * 我的模块的API服务
 *
 */
object MineApiServiceHolder {
    private var apiService: MineApiService? = null

    /**
     * Built on the first call against ServerConfig.BASE_URL and reused after that, so the base URL
     * is read only once.
     */
    fun getApiService(): MineApiService {
        if (apiService == null) {
            apiService = IdeaApi.getApiService(MineApiService::class.java, ServerConfig.BASE_URL)
        }
        return apiService!!
    }
}
