/*
 * Fetches one page of integral detail records as an Observable from the mine API service; the
 * presenter subscribes to it and handles threading.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MinnIntegralDetailContract
import com.mobile.minemodule.entity.IntegralDetailRespBean
import io.reactivex.Observable

class IntegralDetailModel : MinnIntegralDetailContract.Model {
    override fun getData(page: Int, score: String): Observable<IntegralDetailRespBean> {
        // The page number is sent as its decimal string, so page 2 becomes "2".
        return MineApiServiceHolder.apiService.getIntegralDetail("$page")
    }
}
