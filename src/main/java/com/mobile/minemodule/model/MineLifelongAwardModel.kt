/*
 * Loads the award history with one parameterless call to MineApiServiceHolder's service, passing
 * its Observable straight to the caller with no mapping or scheduling applied.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineLifelongAwardContract
import com.mobile.minemodule.entity.MineLifelongAwardRespEntity
import io.reactivex.Observable

class MineLifelongAwardModel : MineLifelongAwardContract.Model {
    override fun loadData(): Observable<MineLifelongAwardRespEntity> {
        return MineApiServiceHolder.getApiService().getLifelongInfoAwardHistory()
    }

}
