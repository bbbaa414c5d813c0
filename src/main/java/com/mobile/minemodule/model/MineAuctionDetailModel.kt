/*
 * Wraps three auction-detail endpoints of the mine API service as Observables: loading an item's
 * detail, placing a bid, and asking for a bid's result. No state is kept between calls, and no
 * request is started here, since each Observable is handed back unsubscribed.
 */
package com.mobile.minemodule.model

import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineAuctionDetailContract
import com.mobile.minemodule.entity.MineAuctionDetailRespEntity
import io.reactivex.Observable

class MineAuctionDetailModel : MineAuctionDetailContract.Model {
    /**
     * The id, price and apply strings are passed through unchanged.
     */
    override fun action(id: String, price: String, apply: String): Observable<CommonBaseEntity> {
        return MineApiServiceHolder.apiService.auctionBid(id, price, apply)
    }

    /**
     * Each call returns a new Observable for the given auction id; repeating the check is up to
     * the caller.
     */
    override fun loop(id: String): Observable<CommonBaseEntity> {
        return MineApiServiceHolder.apiService.loopGetBidResult(id)
    }

    override fun loadData(id: String): Observable<MineAuctionDetailRespEntity> {
        return MineApiServiceHolder.apiService.getAuctionDetail(id)
    }
}
