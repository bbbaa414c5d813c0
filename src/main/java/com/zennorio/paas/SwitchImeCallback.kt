/*
 * Only logs the result of switching the input method: whether the cloud input method is now on, or
 * the error code and message.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener

/**
 * 切换输入法的结果：切换后记下云端输入法是否打开
 */
class SwitchImeCallback : OnCGGameInfoListener<Boolean> {
    override fun onResponse(info: Boolean) {
        CGLogger.logger.d("switchIME", "cloud ime:$info")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        CGLogger.logger.d("switchIME", "error:$errorCode,$errorMsg")
    }
}
