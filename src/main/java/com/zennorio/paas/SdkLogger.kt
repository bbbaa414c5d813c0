/*
 * Logs manager entry calls to logcat, only while debugEnabled is true.
 */
package com.zennorio.paas

import android.util.Log

/**
 * 管理类入口的调用日志，setLogMode 打开时打印
 */
object SdkLogger {
    private const val TAG = "ZennoRioSdk"

    @Volatile
    var debugEnabled = false

    fun log(msg: String) {
        if (debugEnabled) Log.d(TAG, msg)
    }
}
