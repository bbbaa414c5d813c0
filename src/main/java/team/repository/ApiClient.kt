package team.repository

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.teammodule.api.LinkPlayService
import com.mobile.teammodule.api.TeamApiService

/**
 * The team module's Retrofit services on the base server. Each is made on first use, so BASE_URL
 * must be set before then.
 */
object ApiClient {

    val linkPlayService: LinkPlayService by lazy {
        IdeaApi.getApiService(LinkPlayService::class.java, ServerConfig.BASE_URL)
    }

    private val teamApiService: TeamApiService by lazy {
        IdeaApi.getApiService(TeamApiService::class.java, ServerConfig.BASE_URL)
    }

    fun getLinkPlayApi(): LinkPlayService = linkPlayService

    fun getApiService(): TeamApiService = teamApiService

    fun getTeamApi(): TeamApiService = teamApiService

    fun getService(): TeamApiService = teamApiService

    /** The report calls go to the forum server, whose address is passed in. */
    fun getForumApi(baseUrl: String): TeamApiService = IdeaApi.getApiService(TeamApiService::class.java, baseUrl)
}
