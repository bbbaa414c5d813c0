/*
 * Turns a social status check reply into a boolean callback. Any success reports true, and a
 * failure with status -100 reports false. Other failures report nothing after the base handling.
 */
package com.mobile.socialmodule.utils

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseData

/**
 * 社交检测网络通用数据处理
 */
class CheckSocialStatusObserver(
    showToast: Boolean,
    private val callback: ((Boolean) -> Unit)?
) : ResponseObserver<CommonBaseData>(showToast) {

    override fun onSuccess(response: CommonBaseData?) {
        callback?.invoke(true)
    }

    override fun onFail(status: Int, msg: String?) {
        super.onFail(status, msg)
        if (status == -100) {
            callback?.invoke(false)
        }
    }
}
