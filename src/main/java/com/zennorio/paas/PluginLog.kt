/*
 * Writes plugin framework messages to logcat at info level.
 */
package com.zennorio.paas

import android.util.Log

/**
 * 插件框架日志
 */
object PluginLog {
    private const val TAG = "AgilePlugin"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
