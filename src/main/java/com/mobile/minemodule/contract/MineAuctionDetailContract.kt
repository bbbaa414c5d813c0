/*
 * MVP contract for one auction item's detail, with repeated status checks and a bid action. Each
 * model call takes the item id and returns an Observable, and the presenter adds the activity and
 * the loading flag.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.minemodule.entity.MineAuctionDetailRespEntity
import io.reactivex.Observable

interface MineAuctionDetailContract {

    interface View : IBaseView {
        /**
         * needCheckUpdate comes straight from the matching loadData call.
         */
        fun loadDataSuccess(needCheckUpdate: Boolean, info: MineAuctionDetailRespEntity)
        fun loadFail()
        fun loopSuccess(msg: String)
        fun loopFail(msg: String)
        /**
         * The view gets id and price back with the response, but not apply.
         */
        fun actionSuccess(id: String, price: String, entity: CommonBaseEntity)
    }

    interface Presenter {

        fun loadData(needCheckUpdate: Boolean, id: String, loading: Boolean, activity: BaseActivity)

        /**
         * Unlike loadData, loop reports both outcomes as plain messages through loopSuccess and
         * loopFail.
         */
        fun loop(id: String, activity: BaseActivity)

        fun action(id: String, price: String, apply: String, activity: BaseActivity)

    }

    interface Model : BaseViewMarker {

        fun loadData(id: String): Observable<MineAuctionDetailRespEntity>

        fun loop(id: String): Observable<CommonBaseEntity>

        fun action(id: String, price: String, apply: String): Observable<CommonBaseEntity>

    }

}
