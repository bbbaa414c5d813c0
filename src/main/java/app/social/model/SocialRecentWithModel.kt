/*
 * Lists and deletes recently played entries through the social API service, which is fetched from
 * its holder on every call.
 */
package app.social.model

import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialRecentWithContract
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity
import io.reactivex.Observable

class SocialRecentWithModel : SocialRecentWithContract.Model {
    override fun delete(list: List<String>, deleteAll: Boolean): Observable<CommonBaseData> {
        // The ids are serialized into one JSON string, and deleteAll becomes the integer flag 1 or
        // 0. For example, two ids with deleteAll false are sent as their JSON form with 0.
        return SocialApiServiceHolder.getSocialApiService()
                .deleteRecentlyPlay(list.toJson(), if (deleteAll) 1 else 0)
    }

    override fun getData(site: String, page: Int, score: String): Observable<SocialRecentlyPlayResEntity> {
        // The service takes site, score, then page, while this method receives site, page, then
        // score.
        return SocialApiServiceHolder.getSocialApiService().getRecentlyPlayList(site, score, page)
    }
}
