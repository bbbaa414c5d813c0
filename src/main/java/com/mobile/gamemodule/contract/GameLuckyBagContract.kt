/*
 * Defines the MVP contract for lucky bags: fetching my awards, fetching winners and opening a bag,
 * each keyed by a type string. The Model returns RxJava Observables, and the View has a failure
 * callback only for opening, which carries a non-null message.
 */
package com.mobile.gamemodule.contract

import android.content.Context
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import io.reactivex.Observable

interface GameLuckyBagContract {

    interface Model:BaseViewMarker{
        fun getMyAward( type: String): Observable<GameLuckyBagMyAwardEntity>
        fun getWinners( type: String): Observable<GameLuckyBagWinnersEntity>
        fun openLuckyBag( type: String, id: String): Observable<GameLuckyBagBeRewardedEntity>
    }
    interface View:IBaseView{
        fun getMyAwardSuccess(entity: GameLuckyBagMyAwardEntity)
        fun getWinnersSuccess(entity: GameLuckyBagWinnersEntity)
        fun openLuckyBagFail(msg: String)
        fun openLuckyBagSuccess(entity: GameLuckyBagBeRewardedEntity)
    }

    interface Presenter{
        fun getMyAward(type:String)
        fun getWinners(type:String)
        /**
         * Takes an Android Context that the Model's openLuckyBag does not.
         */
        fun openLuckyBag(type:String,id:String,ctx: Context )
    }
}
