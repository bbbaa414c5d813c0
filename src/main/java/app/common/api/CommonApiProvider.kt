/*
 * Lazily creates API service instances for the base, forum and login server addresses in
 * ServerConfig, and builds a shared OkHttp client configuration. Each getter reads its cached
 * field and calls IdeaApi.getApiService only when that field is null. After that it returns the
 * stored instance, so repeated calls reuse one service per address. The fields are volatile, so a
 * service stored by one thread is visible to others on their next read.
 */
package app.common.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.net.interceptor.AnnotatedTimeoutInterceptor
import com.mobile.basemodule.net.interceptor.CommonParamsInterceptor
import com.mobile.basemodule.net.interceptor.ResponseVerifyInterceptor
import com.mobile.commonmodule.api.CommonApiService
import app.urlconfig.UrlConfigManager
import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object CommonApiProvider {

    const val API_VERSION = "2.0.0"      /**协议版本号 */
    const val PROTOCOL_VERSION = "1.0.0"

    @Volatile
    private var baseApiService: CommonApiService? = null

    @Volatile
    private var forumApiService: CommonApiService? = null

    @Volatile
    private var loginApiService: CommonApiService? = null

    fun getApiService(): CommonApiService {
        // The volatile field is read once into a local, so the null check and the returned value
        // use the same reference.
        var service = baseApiService
        if (service == null) {
            val url = ServerConfig.BASE_URL
            baseApiService = null
            service =
                IdeaApi.getApiService(
                    CommonApiService::class.java,
                    url,
                )
            baseApiService = service
        }
        return service
    }

    /**
     * Returns a new builder on each call, so callers can add settings before build(). Each of the
     * three timeouts is 15 * 1000 ms, which is 15 seconds. Interceptors run in the order they are
     * added: annotated timeout, then response verification, then common parameters. When the
     * current URL config sets noProxy, Proxy.NO_PROXY makes connections bypass any proxy.
     * Otherwise the proxy is null, and OkHttp falls back to its default proxy selection.
     */
    fun createHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .connectTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .writeTimeout(15 * 1000L, TimeUnit.MILLISECONDS)
            .addInterceptor(AnnotatedTimeoutInterceptor())
            .addInterceptor(ResponseVerifyInterceptor(true))
            .addInterceptor(CommonParamsInterceptor())
            .proxy(if (UrlConfigManager.getCurrentConfig().noProxy) Proxy.NO_PROXY else null)
    }

    /**
     * Uses the same lazy pattern against FORUM_URL. The !! holds because the private field is only
     * ever assigned a non-null service here and is never cleared.
     */
    fun getForumApiService(): CommonApiService {
        if (forumApiService == null) {
            val url = ServerConfig.FORUM_URL
            forumApiService = IdeaApi.getApiService(CommonApiService::class.java, url)
        }
        return forumApiService!!
    }

    /**
     * Uses the same lazy, cached pattern as the forum getter, but against LOGIN_URL.
     */
    fun getLoginApiService(): CommonApiService {
        if (loginApiService == null) {
            val url = ServerConfig.LOGIN_URL
            loginApiService = IdeaApi.getApiService(CommonApiService::class.java, url)
        }
        return loginApiService!!
    }
}
