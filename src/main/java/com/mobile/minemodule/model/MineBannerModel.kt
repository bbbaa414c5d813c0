/*
 * Returns the banner advertisement request as an Observable, leaving subscription, threading and
 * error handling to the presenter that calls getBanner.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineBannerContract
import com.mobile.minemodule.entity.MineBannerAdEntity
import io.reactivex.Observable

class MineBannerModel : MineBannerContract.Model {
    override fun getBanner(): Observable<MineBannerAdEntity> {
        return MineApiServiceHolder.apiService
            .getBannerAd()
    }
}
