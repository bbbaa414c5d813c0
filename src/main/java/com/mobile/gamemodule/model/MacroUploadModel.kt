/*
 * Backs the macro upload flow with stateless calls that check whether a macro may be uploaded,
 * fetch COS info for a file name, load macro contents from a link and submit the upload record.
 * Each returns the service Observable unchanged, so ordering between them is left to the caller.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.gamemodule.contract.MacroUploadContract
import com.mobile.gamemodule.entity.CheckUploadMacroRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import io.reactivex.Observable

class MacroUploadModel : MacroUploadContract.Model {
    override fun checkUploadMacro(
        gid: String,
        macroName: String,
        keyName: String
    ): Observable<CheckUploadMacroRespEntity> {
        return ApiServiceHolder.getApiService().checkUploadMacro(gid, macroName, keyName)
    }

    override fun getCosInfo(fileName: String): Observable<GetCosInfoRespEntity> {
        return ApiServiceHolder.getApiService().getCosInfo(fileName)
    }

    override fun loadMacroInfo(link: String): Observable<GameKeyAdapterInfo> {
        // Unlike the other calls, this one goes through the info service, not the API service.
        return ApiServiceHolder.getInfoService().getMacroInfo(link)
    }

    override fun upload(
        version: String,
        serverID: String,
        recommendID: String,
        clientID: String,
        gid: String,
        type: String,
        link: String,
        macroName: String,
        keyName: String
    ): Observable<CommonBaseEntity> {
        // The nine strings are passed by position, so their order must match the parameters of
        // uploadMacroInfo.
        return ApiServiceHolder.getApiService().uploadMacroInfo(
            version, serverID, recommendID, clientID, gid, type, link,
            macroName, keyName,
        )
    }
}
