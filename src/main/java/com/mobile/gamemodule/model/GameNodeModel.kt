/*
 * Asks the shared API service to verify a VIP node for a given node id and site, and returns its
 * status Observable unchanged.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.commonmodule.entity.CommonStatusInfo
import com.mobile.gamemodule.contract.GameNodeContract
import io.reactivex.Observable

class GameNodeModel : GameNodeContract.Model {
    override fun verifyVipNode(nodeId: String, site: String): Observable<CommonStatusInfo> {
        return ApiServiceHolder.getApiService().verifyVipNode(nodeId, site)
    }
}
