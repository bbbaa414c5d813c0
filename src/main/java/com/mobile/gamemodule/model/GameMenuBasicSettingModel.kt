/*
 * Fetches the standby time options for the basic game menu settings by returning the shared API
 * service's Observable directly, with no state.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.gamemodule.contract.GameMenuBasicSettingContract
import io.reactivex.Observable

class GameMenuBasicSettingModel : GameMenuBasicSettingContract.Model {
    override fun getStandbyList(): Observable<GameStandbyTimeEntity> {
        return ApiServiceHolder.getApiService().getStandbyList()
    }
}
