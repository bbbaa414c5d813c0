/*
 * Searches for friends through the social API service.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialSearchFriendsContract
import com.mobile.socialmodule.entity.SocialAddFriendSearchRespEntity
import io.reactivex.Observable

class SocialSearchFriendsModel : SocialSearchFriendsContract.Model {
    override fun getData(page: Int, type: String, content: String): Observable<SocialAddFriendSearchRespEntity> {
        // The service takes type, page, then content, while this method receives page, type, then
        // content.
        return SocialApiServiceHolder.getSocialApiService().searchFriends(type, page, content)
    }
}
