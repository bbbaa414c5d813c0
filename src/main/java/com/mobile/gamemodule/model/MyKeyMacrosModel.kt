/*
 * Serves the user's own key macros: it deletes one by id, lists those for a game id and loads a
 * macro's contents from a link. Each call returns the service Observable as it is.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.gamemodule.contract.MyKeyMacrosContract
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.MyKeyMacrosRespEntity
import io.reactivex.Observable

class MyKeyMacrosModel : MyKeyMacrosContract.Model {
    override fun delete(id: String): Observable<CommonBaseEntity> {
        return ApiServiceHolder.getApiService().deleteMacro(id)
    }

    override fun getData(page: Int, gid: String): Observable<MyKeyMacrosRespEntity> {
        return ApiServiceHolder.getApiService().getMyMacroList(gid)
    }

    /**
     * This is the same info-service lookup that MacroUploadModel uses.
     */
    override fun loadMacroInfo(link: String): Observable<GameKeyAdapterInfo> {
        return ApiServiceHolder.getInfoService().getMacroInfo(link)
    }
}
