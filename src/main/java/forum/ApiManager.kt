package forum

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig

/**
 * The forum host's Retrofit client, built on its first request and reused afterwards.
 */
object ApiManager {

    private val service: ForumApi by lazy {
        IdeaApi.getApiService(ForumApi::class.java, ServerConfig.FORUM_URL)
    }

    @JvmStatic
    fun get(): ForumApi = service

    @JvmStatic
    fun getApiService(): ForumApi = service

    @JvmStatic
    fun getApi(): ForumApi = service
}
