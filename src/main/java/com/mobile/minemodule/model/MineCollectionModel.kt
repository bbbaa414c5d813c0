/*
 * Each method returns a request Observable without subscribing to it. The collection list comes
 * from MineApiServiceHolder's service, while both removal calls go through CommonApiProvider's
 * service, after joining their id list into one comma-separated string.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineCollectionContract
import com.mobile.minemodule.entity.MineCollectionRespEntity
import io.reactivex.Observable

class MineCollectionModel : MineCollectionContract.Model {
    override fun getCollectionList(page: Int, type: Int): Observable<MineCollectionRespEntity> {
        return MineApiServiceHolder.getApiService().getCollectionList(page, type)
    }

    override fun removeFind(ids: List<String>): Observable<CommonBaseData> {
        // Appends a comma before every id except the first, so ["a","b","c"] becomes "a,b,c" and a
        // single id is sent with no comma.
        val sb = StringBuilder()
        for (i in 0 until ids.size) {
            if (i != 0) {
                sb.append(",")
            }
            sb.append(ids[i])
        }
        return CommonApiProvider.getApiService().collectFind(sb.toString(), "2")
    }

    override fun removeThematic(ids: List<String>): Observable<CommonBaseData> {
        val sb = StringBuilder()
        for (i in 0 until ids.size) {
            if (i != 0) {
                sb.append(",")
            }
            sb.append(ids[i])
        }
        return CommonApiProvider.getApiService().collectThematic(sb.toString(), "2")
    }
}
