/*
 * Serves the my-friends contract from two sources. The friends list page comes from the social API
 * service. The bar and apply count update goes through the base common API service cached by
 * CommonApiProvider.
 */
package app.social.model

import app.common.api.CommonApiProvider
import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.socialmodule.contract.SocialMyFriendsContract
import com.mobile.socialmodule.entity.SocialMyFriendsRespEntity
import io.reactivex.Observable

class SocialMyFriendsModel : SocialMyFriendsContract.Model {
    override fun getData(page: Int, ctime: String): Observable<SocialMyFriendsRespEntity> {
        return SocialApiServiceHolder.getSocialApiService().getMyFriends(page, ctime)
    }

    override fun updateBarAndApplyCount(): Observable<UpdaterBarAndApplyRespEntity> {
        return CommonApiProvider.getApiService().updateBarAndApplyCount()
    }
}
