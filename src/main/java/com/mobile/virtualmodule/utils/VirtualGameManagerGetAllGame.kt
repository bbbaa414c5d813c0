/*
 * Queries the plugin game list on the IO dispatcher. Each call increments queryCount and replaces
 * the manager's cached list with the result.
 */
package com.mobile.virtualmodule.utils

import android.util.Log
import com.mobile.basemodule.service.ServiceRegistry
import com.pm.api.AppManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询插件游戏列表
 */
suspend fun VirtualGameManager.getAllGame(): List<String> = withContext(Dispatchers.IO) {
    try {
        VirtualGameManager.queryCount++
        Log.e("VirtualGame", "getAllGame---查询: ---次数：" + queryCount)
        // Outside virtual mode the query takes no argument; in virtual mode getAllGame(false) is
        // called.
        val allGame = if (!ServiceRegistry.mVirtualService.isVirtualMode()) {
            AppManagerHelper.INSTANCE.getAllGame()
        } else {
            AppManagerHelper.INSTANCE.getAllGame(false)
        }
        getAllGameList().clear()
        getAllGameList().addAll(allGame)
        Log.e(
            "VirtualGame",
            "getAllGame---结果: " + allGame.size + "---次数：" + VirtualGameManager.queryCount
        )
        return@withContext allGame
    } catch (e: Exception) {
        // If the query itself throws, the cached list is left as it was, and an empty list is
        // returned.
        e.printStackTrace()
        return@withContext ArrayList()
    }
}
