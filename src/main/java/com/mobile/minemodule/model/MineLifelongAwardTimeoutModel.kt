/*
 * Groups the timeout-award requests: loading the award list, polling one award by id, two
 * replenish calls, and applying a replenish card. Each method forwards its arguments to
 * MineApiServiceHolder's service and returns that Observable unchanged, so threading and error
 * handling are left to whoever subscribes.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineLifelongAwardTimeoutContract
import com.mobile.minemodule.entity.AwardTimeoutReplenishEntity
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongAwardTimeoutRespEntity
import io.reactivex.Observable

class MineLifelongAwardTimeoutModel : MineLifelongAwardTimeoutContract.Model {
    override fun loadData(): Observable<MineLifelongAwardTimeoutRespEntity> {
        return MineApiServiceHolder.getApiService().getLifelongTimeoutAward()
    }

    override fun polling(id: String): Observable<MineLifelongAwardGetSuccessResp> {
        // Each call builds one request for the given id; any repetition is up to the caller.
        return MineApiServiceHolder.getApiService().polling(id)
    }

    override fun quarterReplenish(type: String, id: String): Observable<AwardTimeoutReplenishEntity> {
        return MineApiServiceHolder.getApiService().quarterReplenish(type, id)
    }

    override fun dayReplenish(type: String, count: String): Observable<AwardTimeoutReplenishEntity> {
        return MineApiServiceHolder.getApiService().dayReplenish(type, count)
    }

    override fun replenishCard(cardType: String, id: String, type: String): Observable<MineLifelongAwardGetSuccessResp> {
        // Named arguments, so their order here does not matter.
        return MineApiServiceHolder.getApiService().useReplenishCard(id = id, type = type, cardType = cardType)
    }
}
