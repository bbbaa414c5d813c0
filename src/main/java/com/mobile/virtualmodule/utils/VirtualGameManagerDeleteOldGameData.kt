/*
 * Asks AppManagerHelper on the IO dispatcher to delete leftover data for the given packages,
 * printing and swallowing any exception.
 */
package com.mobile.virtualmodule.utils

import com.pm.api.AppManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除历史遗留数据
 */
suspend fun VirtualGameManager.deleteOldGameData(packageNames: List<String>) = withContext(Dispatchers.IO) {
    try {
        AppManagerHelper.INSTANCE.deleteOldGameData(packageNames)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
