/*
 * Turns the ad contract's calls into server requests and hands each Observable back to the caller
 * unchanged. No schedulers are applied here, so the subscriber decides which threads the requests
 * run on.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.AdContract
import com.mobile.commonmodule.entity.CommonAdRespEntity
import com.mobile.commonmodule.entity.CommonCustomAdRespEntity
import io.reactivex.Observable

class AdModel: AdContract.Model {

    override fun getAdInfo(type: String): Observable<CommonAdRespEntity> {
        return CommonApiProvider.getApiService().getAdInfo(type)
    }

    override fun notification(id: String): Observable<String> {
        return CommonApiProvider.getApiService().watchAdFinish(id, "")
    }

    /**
     * The service call takes type first and id second, which is the reverse of this method's
     * parameter order.
     */
    override fun videoAdFailed(id: String, type: String): Observable<CommonAdRespEntity> {
        return CommonApiProvider.getApiService().videoAdFailed(type, id)
    }

    override fun getCustomAdInfo(): Observable<CommonCustomAdRespEntity> {
        return CommonApiProvider.getApiService().getCustomAdInfo()
    }
}
