/*
 * Watches the play status refresh response and dispatches a live state change with both flags
 * false when the response code is 601.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.toIntSafely
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 刷新游玩状态接口监听
 */
class RefreshPlayStatusObserver : ResponseObserver<CommonBaseEntity>() {

    override fun onSuccess(response: CommonBaseEntity) {
        response.let {
            // The string is converted first, so the check compares two integers.
            if ("601".toIntSafely() == it.code) {
                LinkPlayManager.mSubject.dispatchLiveStateChange(false, false)
            }
        }
    }

}
