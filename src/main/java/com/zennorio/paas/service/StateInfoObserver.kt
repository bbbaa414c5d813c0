/*
 * Copies a game status response field by field into a ZennoRioStateInfo for the listener and fills
 * in a default for each absent field, while errors are forwarded unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.entiny.CGGameStatusInfo

internal class StateInfoObserver(private val listener: OnCGGameInfoListener<ZennoRioStateInfo>) : ResponseObserver<CGGameStatusInfo>() {
    override fun onSuccess(response: CGGameStatusInfo) {
        val result = ZennoRioStateInfo()
        // An absent status defaults to 1, not 0, while missing levels and handRemain become 0 and
        // missing ids become empty strings. The user level comes from ulevel, and containerLevel
        // comes from level.
        result.state = response.status ?: 1
        result.gameId = response.gid ?: ""
        result.level = response.ulevel ?: 0
        result.containerLevel = response.level ?: 0
        result.hostId = response.multiplay_owner ?: ""
        result.controlUser = response.multiplay_controller ?: ""
        result.handRemain = response.hang_ttl ?: 0
        listener.onResponse(result)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
