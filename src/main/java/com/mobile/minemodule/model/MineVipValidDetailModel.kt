/*
 * Loads the VIP validity detail as an Observable from the mine API service; the request itself
 * takes no parameters and the presenter subscribes to it.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineVipValidDetailContract
import com.mobile.minemodule.entity.MineVipValidDetailResp
import io.reactivex.Observable

class MineVipValidDetailModel:MineVipValidDetailContract.Model {
    var index:Int = 0
    override fun loadData(scope: String): Observable<MineVipValidDetailResp> {
        return MineApiServiceHolder.apiService
                .getVipValidDetailInfo()
    }
}
