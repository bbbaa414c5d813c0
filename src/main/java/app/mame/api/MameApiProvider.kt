/*
 * Builds the arcade simulator API service with IdeaApi against ServerConfig.BASE_URL on the first
 * call and returns that same instance on every later call.
 */
package app.mame.api

import app.game.api.SimulatorService
import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig

/**
 * 街机模拟器的API服务
 */
object MameApiProvider {
    private var apiService: SimulatorService? = null

    fun getApiService(): SimulatorService {
        if (apiService == null) {
            apiService = IdeaApi.getApiService(SimulatorService::class.java, ServerConfig.BASE_URL)
        }
        return apiService!!
    }
}
