/*
 * Fetches chat info for coroutine callers by forwarding to the social API service, which is
 * obtained once at construction.
 */
package app.social.chat

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.entity.SocialChatInfoRespEntity

class SocialChatInfoRepository {
    private val socialApiService = SocialApiServiceHolder.getSocialApiService()

    suspend fun getChatInfo(): SocialChatInfoRespEntity? {
        return socialApiService.getChatInfo()
    }
}
