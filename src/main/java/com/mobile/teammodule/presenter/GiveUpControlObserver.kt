/*
 * Ignores the RoomOperationResultEntity on success and leaves errors to the base ResponseObserver
 * handling.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.RoomOperationResultEntity

class GiveUpControlObserver : ResponseObserver<RoomOperationResultEntity>() {

    override fun onSuccess(response: RoomOperationResultEntity) {
    }
}
