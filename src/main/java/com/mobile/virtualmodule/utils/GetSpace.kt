/*
 * Asks AppManagerHelper how much space an installed package takes. It returns 0 when the package
 * is not installed or the query throws.
 */
package com.mobile.virtualmodule.utils

import android.util.Log

import com.pm.api.AppManagerHelper

internal suspend fun getSpace(packageName: String?): Long {
    var size: Long = 0
    if (VirtualGameManager.isInstalled(packageName)) {
        try {
            // Unlike getGameSize, this logs queryCount without incrementing it, so repeated calls
            // show the same count.
            Log.e(
                "VirtualGame", "获取游戏所占空间---space---查询: ---次数：" + VirtualGameManager.queryCount
            )
            size = AppManagerHelper.INSTANCE.space(packageName ?: "")
            Log.e(
                "VirtualGame",
                "获取游戏所占空间---space---结果: $size---次数：" + VirtualGameManager.queryCount
            )
        } catch (e: Exception) {
            e.printStackTrace()
            size = 0
        }
    }
    return size
}
