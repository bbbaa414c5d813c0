/*
 * Response observer that runs the optional callback once a room-operation request succeeds; a null
 * callback makes success a no-op.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.RoomOperationResultEntity

class RemoveMicAndLockObserver(private val callback: (() -> Unit)?) : ResponseObserver<RoomOperationResultEntity>() {

    override fun onSuccess(response: RoomOperationResultEntity) {
        callback?.invoke()
    }

}
