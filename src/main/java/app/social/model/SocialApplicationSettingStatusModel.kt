/*
 * Backs the application-setting status contract by forwarding both calls to the social API
 * service. That service is fetched from its holder on every call, so nothing is stored in this
 * model. setStatus passes type by name.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialApplicationSettingStatusContract
import com.mobile.socialmodule.entity.SocialGetApplicationSettingStatusRespEntity
import io.reactivex.Observable

class SocialApplicationSettingStatusModel : SocialApplicationSettingStatusContract.Model {
    override fun getStatus(): Observable<SocialGetApplicationSettingStatusRespEntity> {
        return SocialApiServiceHolder.getSocialApiService().getApplicationSettingStatus()
    }

    override fun setStatus(type: String): Observable<String> {
        return SocialApiServiceHolder.getSocialApiService().setApplicationSettingStatus(type = type)
    }
}
