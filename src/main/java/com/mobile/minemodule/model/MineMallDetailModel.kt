/*
 * Loads a mall item's detail and performs an action on it through MineApiServiceHolder's service,
 * turning the Boolean continue flag into the string the service takes.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineMallDetailContract
import com.mobile.minemodule.entity.MineMallActionRespEntity
import com.mobile.minemodule.entity.MineMallDressDetailRespEntity
import io.reactivex.Observable

class MineMallDetailModel : MineMallDetailContract.Model {
    override fun getDetail(id: String, type: String): Observable<MineMallDressDetailRespEntity> {
        return MineApiServiceHolder.getApiService().getMallDetail(id, type)
    }

    override fun action(id: String, type: String, goContinue: Boolean): Observable<MineMallActionRespEntity> {
        // true becomes "1" and false becomes an empty string.
        return MineApiServiceHolder.getApiService().mallDetailAction(id, type, if (goContinue) {
            "1"
        } else {
            ""
        })
    }
}
