/*
 * Loads a mall dress sub-list and marks items read, both through MineApiServiceHolder's service,
 * passing the returned Observables straight through.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallDressSubContract
import com.mobile.minemodule.entity.MineMallDressSubRespEntity
import com.mobile.minemodule.entity.MineMallReadRespEntity
import io.reactivex.Observable

class MineMallDressSubModel : MineMallDressSubContract.Model {
    override fun getData(type: String, filterType: String): Observable<MineMallDressSubRespEntity> {
        // A fixed "2" goes between type and filterType as the service's second argument.
        return MineApiServiceHolder.getApiService().getMallDressSub(type, "2", filterType)
    }

    override fun read(item_type: String, store_type: String): Observable<MineMallReadRespEntity> {
        return MineApiServiceHolder.getApiService().mallRead(item_type, store_type)
    }
}
