/*
 * Declares roles for timed-out lifelong awards and making them up. The model splits replenishing
 * into separate day and quarter calls, plus a polling call by id and a replenish-card call, while
 * the presenter's replenish carries an isDay flag alongside type and count.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.AwardTimeoutReplenishEntity
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongAwardTimeoutRespEntity
import io.reactivex.Observable

interface MineLifelongAwardTimeoutContract {
    interface Presenter {
        fun loadData(activity: BaseActivity)
        fun replenish(isDay: Boolean, activity: BaseActivity, type: String, count: String)
        fun replenishCard(activity: BaseActivity, cardType: String, id: String, type: String)
    }

    //  四种状态
    interface View : IBaseView {
        fun loadDataSuccess(entity: MineLifelongAwardTimeoutRespEntity?)
        fun replenishSuccess(entity: MineLifelongAwardGetSuccessResp)
        fun replenishFail(msg: String, refresh: Boolean)

        /** 提示使用补签卡 */
        fun useReplenishCardTip(tip: String, id: String, cardType: String)
    }

    interface Model : BaseViewMarker {
        fun loadData(): Observable<MineLifelongAwardTimeoutRespEntity>
        fun dayReplenish(type: String, count: String): Observable<AwardTimeoutReplenishEntity>
        fun quarterReplenish(type: String, id: String): Observable<AwardTimeoutReplenishEntity>
        /**
         * Returns the same type as replenishCard and as the view's replenishSuccess, so a polled
         * result can be handed straight to that view method.
         */
        fun polling(id: String): Observable<MineLifelongAwardGetSuccessResp>
        fun replenishCard(cardType: String, id: String, type: String): Observable<MineLifelongAwardGetSuccessResp>
    }
}
