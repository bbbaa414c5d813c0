/*
 * Gathers the auction page's data sources as Observables: the auction list, the bid list of users
 * and the current user's own bids from the mine API service, plus a notice feed from the common
 * API provider. The four methods share no state and none subscribes, so the presenter may request
 * them in any order and combine the results itself.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineAuctionContract
import com.mobile.minemodule.entity.MineAuctionBidMyRespEntity
import com.mobile.minemodule.entity.MineAuctionBidUserRespEntity
import com.mobile.minemodule.entity.MineAuctionRespEntity
import io.reactivex.Observable

class MineAuctionModel : MineAuctionContract.Model {

    /**
     * Unlike the other methods, this one goes through the common module's API service rather than
     * the mine module's holder, reusing the lucky-bag notice request.
     */
    override fun getNoticeData(): Observable<GameLuckyBagNoticeEntity> {
        return CommonApiProvider.getApiService().getLuckyBagNoticeData("")
    }

    override fun loadData(): Observable<MineAuctionRespEntity> {
        return MineApiServiceHolder.apiService
                .getAuctionList()
    }

    /**
     * Returns the bid list for users, kept separate from the current user's bids in
     * getAuctionBidMy.
     */
    override fun getAuctionBidList(): Observable<MineAuctionBidUserRespEntity> {
        return MineApiServiceHolder.apiService
            .getAuctionBidListUser()
    }

    override fun getAuctionBidMy(): Observable<MineAuctionBidMyRespEntity> {
        return MineApiServiceHolder.apiService
            .getAuctionBidMy()
    }

}
