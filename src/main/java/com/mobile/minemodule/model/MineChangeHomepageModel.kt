/*
 * Saves the chosen homepage background by forwarding its id and type to the mine API service and
 * returning the resulting Observable unsubscribed.
 */
package com.mobile.minemodule.model

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineChangeHomepageContract
import io.reactivex.Observable

class MineChangeHomepageModel : MineChangeHomepageContract.Model {

    override fun save(id: String, type: String): Observable<CommonBaseData> {
        return MineApiServiceHolder.apiService.saveBg(id, type)
    }

}
