/*
 * MVP contract for an auction screen: a main list, a notice banner, and two bid lists, one across
 * users and one for the current user. Model calls take no arguments and return Observables, and
 * the presenter gets the activity and loading flags. Only loadData has a failure callback in the
 * view.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.entity.MineAuctionBidMyRespEntity
import com.mobile.minemodule.entity.MineAuctionBidUserRespEntity
import com.mobile.minemodule.entity.MineAuctionRespEntity
import io.reactivex.Observable

interface MineAuctionContract {

    interface View : IBaseView {
        /**
         * firstLoad is echoed back so the view can tell an initial load from a refresh.
         */
        fun loadDataSuccess(firstLoad: Boolean, info: MineAuctionRespEntity)
        /**
         * Carries the same firstLoad value, so a failed first load can be handled apart from a
         * failed refresh.
         */
        fun loadFail(firstLoad: Boolean)
        fun getNoticeDataSuccess(entiy: GameLuckyBagNoticeEntity)
        fun getAuctionBidListSuccess(entity:MineAuctionBidUserRespEntity)
        fun getAuctionBidMySuccess(entity:MineAuctionBidMyRespEntity)
    }

    interface Presenter {

        /**
         * loading controls presenter-side progress display only; it never reaches the model.
         */
        fun loadData(firstLoad: Boolean, loading: Boolean, activity: BaseActivity)

        fun getNoticeData(activity: BaseActivity)

        fun getAuctionBidList(loading: Boolean, activity: BaseActivity)

        fun getAuctionBidMy(loading: Boolean, activity: BaseActivity)

    }

    interface Model : BaseViewMarker {

        fun loadData(): Observable<MineAuctionRespEntity>

        fun getNoticeData(): Observable<GameLuckyBagNoticeEntity>

        fun getAuctionBidList(): Observable<MineAuctionBidUserRespEntity>

        fun getAuctionBidMy(): Observable<MineAuctionBidMyRespEntity>
    }

}
