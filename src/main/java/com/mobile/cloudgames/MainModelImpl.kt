/*
 * Supplies the model side of the contract by returning the shared API service's partner-index
 * request as an Observable, unchanged.
 */
package com.mobile.cloudgames

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.entity.CheckPartnerIndexRespEntity
import io.reactivex.Observable

class MainModelImpl : MainContract.Model {
    override fun checkPartnerIndex(): Observable<CheckPartnerIndexRespEntity> {
        return CommonApiProvider.getApiService().checkPartnerIndex()
    }

}
