/*
 * Turns a start-live notice request into a Boolean callback; on failure the base error handling
 * runs first, then false is passed.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseData

class NoticeStartLiveObserver(private val callback: (isSuccess: Boolean) -> Unit): ResponseObserver<CommonBaseData>() {

    override fun onSuccess(response: CommonBaseData) {
        callback(true)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback(false)
    }
}
