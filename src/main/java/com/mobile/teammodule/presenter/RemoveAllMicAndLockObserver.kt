/*
 * Ignores a successful remove-all-mic-and-lock result and shows the common operation-failed toast
 * on error.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R
import com.mobile.teammodule.entity.RoomOperationResultEntity

/**
 * 一键下麦&全平台锁麦接口监听
 */
class RemoveAllMicAndLockObserver : ResponseObserver<RoomOperationResultEntity>() {

    override fun onSuccess(response: RoomOperationResultEntity) {}

    /**
     * The base error handling is not called, so only the toast is shown.
     */
    override fun onError(e: Throwable) {
        ToastHelper.show(R.string.common_operate_fail)
    }

}
