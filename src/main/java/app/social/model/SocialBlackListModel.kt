/*
 * Loads one page of the black list. The page number goes straight to the social API service, and
 * the resulting Observable is returned unchanged.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialBlackListContract
import com.mobile.socialmodule.entity.SocialBlackListRespEntity
import io.reactivex.Observable

class SocialBlackListModel : SocialBlackListContract.Model {
    override fun getData(page: Int): Observable<SocialBlackListRespEntity> {
        return SocialApiServiceHolder.getSocialApiService().getBlackList(page)
    }
}
