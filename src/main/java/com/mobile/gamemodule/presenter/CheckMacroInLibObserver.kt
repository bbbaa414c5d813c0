/*
 * Handles the response to a check of whether a key-mapping entry is already in the library. On a
 * used result, the server id, type and file name are copied onto the key info. The view is then
 * given the result with the passed-in type and state.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameMacroCheckInLibRespEntity

class CheckMacroInLibObserver(
    private val info: GameKeyAdapterInfo,
    private val presenter: GamePlayingPresenter,
    private val type: Int,
    private val state: Int,
) : ResponseObserver<GameMacroCheckInLibRespEntity>() {
    override fun onSuccess(response: GameMacroCheckInLibRespEntity) {
        // Only a used result changes keyInfo; a null info on the response writes nulls.
        if (response.isUsed()) {
            info.keyInfo?.serverID = response.info?.id
            info.keyInfo?.servertype = response.info?.type
            info.keyInfo?.serverFileName = response.info?.file_name
        }

        presenter.view?.checkMacroInLibSuccess(response.isUsed(), info, type, state)
    }
}
