/*
 * Converts a CGGameStatusInfo response into a ZennoRioStateInfo for the listener, filling each
 * missing field with a default, and forwards errors unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.entiny.CGGameStatusInfo

class GameStatusObserver(
    private val listener: OnCGGameInfoListener<ZennoRioStateInfo>
) :
    ResponseObserver<CGGameStatusInfo>() {
    override fun onSuccess(response: CGGameStatusInfo) {
        listener.onResponse(ZennoRioStateInfo().apply {
            // A missing status defaults to 1, not 0. The other numeric fields default to 0 and the
            // string fields to empty.
            state = response.status ?: 1
            gameId = response.gid ?: ""
            level = response.ulevel ?: 0
            // The names cross over here: containerLevel takes response.level, while level above
            // takes ulevel.
            containerLevel = response.level ?: 0
            hostId = response.multiplay_owner ?: ""
            controlUser = response.multiplay_controller ?: ""
            handRemain = response.hang_ttl ?: 0
        })
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }

}
