/*
 * Checks the relationship with the user given by uid by forwarding uid to the social API service
 * and returning its Observable unchanged.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialRelationshipContract
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity
import io.reactivex.Observable

class SocialRelationshipModel : SocialRelationshipContract.Model {
    override fun checkRelationship(uid: String): Observable<SocialRelationshipRespEntity> {
        return SocialApiServiceHolder.getSocialApiService().checkRelationship(uid)
    }
}
