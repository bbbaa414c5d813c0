/*
 * Fetches mall dress type data through one parameterless call to MineApiServiceHolder's service
 * and returns its Observable unchanged.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallDressContract
import com.mobile.minemodule.entity.MineMallDressRespEntity
import io.reactivex.Observable

class MineMallDressModel : MineMallDressContract.Model {
    override fun getData(): Observable<MineMallDressRespEntity> {
        return MineApiServiceHolder.getApiService().getMallDressType()
    }
}
