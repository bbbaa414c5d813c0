/*
 * Wraps four requests as Observables and keeps no state between calls, so they can be made in any
 * order. Three of them go to MineApiServiceHolder's service; the notice request goes to
 * CommonApiProvider's service.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineExchangeListContract
import com.mobile.minemodule.entity.MineExchangeDoActionRespEntity
import com.mobile.minemodule.entity.MineExchangeListEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity
import io.reactivex.Observable

class MineExchangeListModel : MineExchangeListContract.Model {
    override fun loadData(): Observable<MineExchangeListEntity> {
        return MineApiServiceHolder.getApiService().getExchangeList()
    }

    override fun doExchange(id: String, session: String, taskId: String): Observable<MineExchangeDoActionRespEntity> {
        // The service takes taskId before session, so these two are swapped relative to this
        // method's own parameter order.
        return MineApiServiceHolder.getApiService().doExchangeAction(id, taskId, session)
    }

    override fun getNoticeData(): Observable<GameLuckyBagNoticeEntity> {
        return CommonApiProvider.getApiService().getLuckyBagNoticeData("")
    }

    override fun getExChaneListUser(): Observable<MineExchangeListUserRespEntity> {
        return MineApiServiceHolder.getApiService().getExchangeListUser()
    }
}
