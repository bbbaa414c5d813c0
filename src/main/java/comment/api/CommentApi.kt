/*
 * Builds the comment service with the base URL on the first getService call and returns that
 * instance on every later call.
 */
package comment.api

import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig

object CommentApi {

    private var service: CommentService? = null

    fun getService(): CommentService {
        if (service == null) {
            service = IdeaApi.getApiService(CommentService::class.java, ServerConfig.BASE_URL)
        }
        return service!!
    }
}
