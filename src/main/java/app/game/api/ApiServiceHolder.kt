/*
 * Hands out the game module's two API services; each is built by IdeaApi against
 * ServerConfig.BASE_URL on its first request and kept in a field for every later call.
 */
package app.game.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.gamemodule.api.GameApiService

/**
 * 游戏模块的API服务
 */
object ApiServiceHolder {
    private var apiService: GameApiService? = null
    private var infoService: GameInfoService? = null

    fun getApiService(): GameApiService {
        if (apiService == null) {
            apiService = IdeaApi.getApiService(GameApiService::class.java, ServerConfig.BASE_URL)
        }
        // The non-null assertion holds because the field was filled just above if it was empty.
        return apiService!!
    }

    /**
     * Each request of this service names its own address in the custom_base_url header.
     */
    fun getInfoService(): GameInfoService {
        if (infoService == null) {
            infoService = IdeaApi.getApiService(GameInfoService::class.java, ServerConfig.BASE_URL)
        }
        return infoService!!
    }
}
