/*
 * Covers three requests: loading lifelong info, claiming an award by id, and changing the switch
 * status. Each goes to MineApiServiceHolder's service, and the returned Observable is handed back
 * unchanged.
 */
package com.mobile.minemodule.model

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineLifelongContract
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongRespEntity
import io.reactivex.Observable

class MineLifelongModel : MineLifelongContract.Model {
    override fun loadData(): Observable<MineLifelongRespEntity> {
        return MineApiServiceHolder.getApiService().getLifelongInfo()
    }

    override fun getAward(id: String): Observable<MineLifelongAwardGetSuccessResp> {
        return MineApiServiceHolder.getApiService().getLifelongAward(id)
    }

    override fun updateLifelongSwitch(status: String): Observable<CommonBaseData> {
        // status is sent exactly as given, so the caller chooses its string form.
        return MineApiServiceHolder.getApiService().updateLifelongSwitch(status)
    }
}
