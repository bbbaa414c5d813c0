/*
 * Reports a game's space in one of two ways. For an installed package it asks AppManagerHelper's
 * space call, counting each query in the shared VirtualGameManager.queryCount. Otherwise it
 * computes the size from local files through calculateGameSize.
 */
package com.mobile.virtualmodule.utils

import android.util.Log

import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.pm.api.AppManagerHelper

/**
 * 获取游戏总占用空间
 */
internal suspend fun getGameSize(
    packag: String?,
    gameID: String,
    gameMD5: String,
    obbFiles: List<GameDetailObbFileInfo>?
): Long {
    var size = 0L
    if (VirtualGameManager.isInstalled(packag)) {
        try {
            // The counter is also incremented by getPackageInfo, so the logged count covers both
            // kinds of query.
            VirtualGameManager.queryCount++
            Log.e("VirtualGame", "获取游戏所占空间---space---查询: ---次数：" + VirtualGameManager.queryCount)
            size = AppManagerHelper.INSTANCE
                .space(packag ?: "")
            Log.e(
                "VirtualGame",
                "获取游戏所占空间---space---结果: $size---次数：" + VirtualGameManager.queryCount
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception from the space query yields 0 and does not fall back to measuring
            // files.
            size = 0L
        }
    } else {
        size = VirtualGameManager.calculateGameSize(gameID, gameMD5, obbFiles)
    }
    return size
}
