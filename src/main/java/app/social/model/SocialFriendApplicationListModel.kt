/*
 * Loads one page of friend applications. The page and ctime values are passed unchanged to the
 * social API's getApply, and its Observable is returned as is.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialFriendApplicationListContract
import com.mobile.socialmodule.entity.SocialFriendApplicationEntity
import io.reactivex.Observable

class SocialFriendApplicationListModel : SocialFriendApplicationListContract.Model {
    override fun requestData(page: Int, ctime: String): Observable<SocialFriendApplicationEntity> {
        return SocialApiServiceHolder.getSocialApiService().getApply(page, ctime)
    }
}
