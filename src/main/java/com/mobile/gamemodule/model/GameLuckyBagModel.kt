/*
 * Forwards lucky-bag requests for a bag type to the shared API service and returns each Observable
 * as it is, holding no state.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.gamemodule.contract.GameLuckyBagContract
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import io.reactivex.Observable

class GameLuckyBagModel : GameLuckyBagContract.Model {

    override fun getMyAward(type: String): Observable<GameLuckyBagMyAwardEntity> {
        return ApiServiceHolder.getApiService().getLuckyBagMyAward(type)
    }

    override fun getWinners(type: String): Observable<GameLuckyBagWinnersEntity> {
        return ApiServiceHolder.getApiService().getLuckyBagWinners(type)
    }

    override fun openLuckyBag(
        type: String,
        id: String
    ): Observable<GameLuckyBagBeRewardedEntity> {
        // Type "3" goes to a separate endpoint that also takes the id, while for every other type
        // only the type is sent and id is not used.
        return if (type == "3") {
            ApiServiceHolder.getApiService().openLuckyBagOther(type, id)
        } else {
            ApiServiceHolder.getApiService().openLuckyBag(type)
        }
    }

}
