/*
 * Exposes save-archive operations as thin wrappers that return the shared API service's
 * Observables unchanged, with no caching or state. Checking, deleting, recovering and loading
 * archives each map to one request keyed by the archive id.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.gamemodule.contract.GameArchiveContract
import com.mobile.gamemodule.entity.ZennoRioArchiveDeleteResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveRecoverResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveResEntity
import io.reactivex.Observable

/**
 * 游戏存档的 Model
 */
class GameArchiveModel : GameArchiveContract.Model {
    override fun check(id: String): Observable<ZennoRioArchiveRecoverResEntity> {
        return ApiServiceHolder.getApiService().checkRecoverArchive(id)
    }

    override fun delete(id: String): Observable<ZennoRioArchiveDeleteResEntity> {
        return ApiServiceHolder.getApiService().deleteArchive(id)
    }

    /**
     * recover is the only call here that also sends a key along with the id.
     */
    override fun recover(id: String, key: String): Observable<ZennoRioArchiveRecoverResEntity> {
        return ApiServiceHolder.getApiService().recoverArchive(id, key)
    }

    override fun requestData(
        id: String
    ): Observable<ZennoRioArchiveResEntity> {
        return ApiServiceHolder.getApiService().getZennoRioArchiveData(id)
    }

}
