/*
 * Invokes the optional callback after a successful operation; a null callback makes success a
 * no-op, and errors use the base handling.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.RoomOperationResultEntity

class KickOutObserver(
    private val callback: (() -> Unit)?
) : ResponseObserver<RoomOperationResultEntity>() {

    override fun onSuccess(response: RoomOperationResultEntity) {
        callback?.invoke()
    }

}
