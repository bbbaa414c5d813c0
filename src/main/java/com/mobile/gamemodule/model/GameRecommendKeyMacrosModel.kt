/*
 * Loads recommended key macros for a game id in the given sort order, passing both strings
 * straight to the shared API service and returning its Observable unchanged.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.gamemodule.contract.GameRecommendKeyMacrosContract
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosRespEntity
import io.reactivex.Observable

class GameRecommendKeyMacrosModel : GameRecommendKeyMacrosContract.Model {
    override fun getData(
        sort: String,
        gid: String
    ): Observable<GameRecommendKeyMacrosRespEntity> {
        return ApiServiceHolder.getApiService().getRecommendMacroList(sort, gid)
    }
}
