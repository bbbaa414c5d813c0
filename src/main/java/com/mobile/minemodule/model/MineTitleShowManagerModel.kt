/*
 * Loads and updates title show settings via MineApiServiceHolder's service, returning each
 * Observable unchanged.
 */
package com.mobile.minemodule.model

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTitleShowManagerContract
import com.mobile.minemodule.entity.TitleShowManagerRespEntity
import io.reactivex.Observable

class MineTitleShowManagerModel : MineTitleShowManagerContract.Model {
    override fun loadData(id: String): Observable<TitleShowManagerRespEntity> {
        // The fixed "2" is sent as the first argument, ahead of id.
        return MineApiServiceHolder.getApiService().getTitleShowManagerData("2", id)
    }

    override fun updateData(ids: String, auto: Boolean): Observable<CommonBaseData> {
        // auto true becomes "1" and false becomes "-1".
        return MineApiServiceHolder.getApiService().titleShowManagerDataUpdate(ids, if (auto) {
            "1"
        } else {
            "-1"
        })
    }
}
