/*
 * Forwards the exit-game ad calls to the shared API service: fetching native ads by id, claiming
 * the ad reward and reporting a native ad load. Each call returns the service's Observable without
 * added schedulers.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.CommonExitGameAdContract
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity
import io.reactivex.Observable

class CommonExitGameAdModel: CommonExitGameAdContract.Model {

    /**
     * ids is passed to the service as one string.
     */
    override fun getNativeAd(ids: String): Observable<ExitGameAdInfoEntity> {
        return CommonApiProvider.getApiService().getNativeAd(ids)
    }

    override fun getAdReward(): Observable<CommonBaseData> {
        return CommonApiProvider.getApiService().getAdReward()
    }

    override fun loadNativeADSuccess(id: String): Observable<CommonBaseData> {
        return CommonApiProvider.getApiService().loadNativeADSuccess(id)
    }

}
