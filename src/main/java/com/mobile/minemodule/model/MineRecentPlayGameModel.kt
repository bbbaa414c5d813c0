/*
 * Deletes a game history entry through CommonApiProvider's service and loads recent-play pages
 * through MineApiServiceHolder's service.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineRecentPlayGameContract
import io.reactivex.Observable

class MineRecentPlayGameModel : MineRecentPlayGameContract.Model {
    override fun delete(id: String): Observable<String> {
        // The id is sent together with a fixed 0 as the second argument.
        return CommonApiProvider.getApiService().deleteGameHistory(id,0)
    }

    override fun getData(page: Int, score: String): Observable<MineMyGameRespEntity> {
        // page is sent as its decimal string, e.g. 3 becomes "3", followed by score and the fixed
        // "40".
        return MineApiServiceHolder.getApiService().getRecentPlayGame(page.toString(), score, "40")
    }
}
