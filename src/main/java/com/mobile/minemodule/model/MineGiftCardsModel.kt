/*
 * Fetches gift cards from MineApiServiceHolder's service and returns its Observable unchanged.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineGiftCardsContract
import com.mobile.minemodule.entity.MineGiftCardRespEntity
import io.reactivex.Observable

class MineGiftCardsModel : MineGiftCardsContract.Model {
    override fun getData(page: Int, score: String, type: String): Observable<MineGiftCardRespEntity> {
        // Arguments reach the service as type then score, the reverse of this method's parameter
        // order.
        return MineApiServiceHolder.getApiService().getGiftCards(type, score)
    }
}
