/*
 * Returns the high-config game list request for the given scope as an Observable from the mine API
 * service, leaving subscription and threading to the caller.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.HighConfigGameContract
import com.mobile.minemodule.entity.HighConfigGameBean
import io.reactivex.Observable

class HighConfigGameModel:HighConfigGameContract.Model {
    var index:Int=0
    /**
     * The scope string is forwarded unchanged as the request's only argument.
     */
    override fun loadData(scope: String): Observable<HighConfigGameBean>{
        return MineApiServiceHolder.apiService
                .getHighConfigGameList(scope)
    }

}
