/*
 * Gets the pop-up ad from the shared API service and returns the Observable unchanged.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.PopAdContract
import com.mobile.commonmodule.entity.CommonPopAdEntity
import io.reactivex.Observable

class PopAdModel: PopAdContract.Model {

    override fun getPopAd(): Observable<CommonPopAdEntity> {
        return CommonApiProvider.getApiService().getPopAd()
    }
}
