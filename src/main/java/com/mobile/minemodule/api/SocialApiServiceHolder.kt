/*
 * Lazily builds one SocialApiService against the shared base URL and reuses it for every later
 * call.
 */
package com.mobile.minemodule.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.socialmodule.api.SocialApiService

/**
 * 社区模块的API服务
 *
 */
object SocialApiServiceHolder {
    private var socialApiService: SocialApiService? = null

    /**
     * The first call creates the service, and later calls return the cached instance.
     */
    fun getSocialApiService(): SocialApiService {
        if (socialApiService == null) {
            socialApiService = IdeaApi.getApiService(SocialApiService::class.java, ServerConfig.BASE_URL)
        }
        return socialApiService!!
    }
}
