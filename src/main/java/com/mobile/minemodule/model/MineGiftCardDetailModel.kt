/*
 * Delegates gift card detail loading and activation to MineApiServiceHolder's service, returning
 * each Observable it produces unchanged.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineGiftCardDetailContract
import com.mobile.minemodule.entity.MineGiftCardActivationRespEntity
import com.mobile.minemodule.entity.MineGiftCardDetailEntity
import io.reactivex.Observable

class MineGiftCardDetailModel : MineGiftCardDetailContract.Model {
    override fun getData(order_sn: String, type: String): Observable<MineGiftCardDetailEntity> {
        return MineApiServiceHolder.getApiService().getGiftCardDetail(order_sn, type)
    }

    override fun activation(id: String, extra: String): Observable<MineGiftCardActivationRespEntity> {
        // id and extra are forwarded positionally in this same order.
        return MineApiServiceHolder.getApiService().activation(id,extra)
    }
}
