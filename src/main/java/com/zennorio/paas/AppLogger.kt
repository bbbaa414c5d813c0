/*
 * Singleton logger behind a volatile switch. log writes info to logcat under one tag, with the
 * caller's tag inside the message, and also passes the entry to CGLogger. debug writes only to
 * logcat.
 */
package com.zennorio.paas

import android.util.Log

/**
 * SDK 运行日志：写入 logcat，并交给 CGLogger 记录
 */
class AppLogger private constructor() {

    @Volatile
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(tag: String, msg: String) {
        if (!enabled) return
        Log.i(TAG, "$tag: $msg")
        CGLogger.logger.log(tag, msg)
    }

    companion object {
        private const val TAG = "ZennoRio"

        @JvmField
        val instance = AppLogger()

        fun log(tag: String, msg: String) = instance.log(tag, msg)

        @JvmStatic
        fun debug(tag: String, msg: String) {
            if (instance.isEnabled()) Log.d(TAG, "$tag: $msg")
        }
    }
}
