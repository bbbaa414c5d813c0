/*
 * Launches an already installed package on a background coroutine and passes game details from
 * VirtualGameManager.gameInfo inside a nested bundle. The starting flag is true only around the
 * AppManagerHelper call. It is cleared on both success and exception, so the
 * isVirtualGameStarting() guard in startVirtualGame is released either way. Failures are logged to
 * UMCrash and analytics, then showStartError runs on the main thread.
 */
package com.mobile.virtualmodule.utils

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.pm.api.AppManagerHelper
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动已安装的虚拟游戏
 */
@DelicateCoroutinesApi
fun start(packageName: String?, isRefreshStartGame: Boolean) {
    // Runs on Dispatchers.Default and returns at once; the Job is discarded, so callers can't
    // await or cancel it.
    GlobalScope.launch {
        // A null package name is checked and started as the empty string.
        if (!VirtualGameManager.isGameInstalled(packageName ?: "")) {
            return@launch
        }
        val extraLaunchInfo = Bundle()
        val bundle = Bundle()

        // 判断是否传递后台参数
        if (VirtualGameManager.gameInfo.isOnly32bit) {
            extraLaunchInfo.putBoolean("moveTaskToFront", false)
        }

        // Values are read from gameInfo when this coroutine runs; each must be serializable for
        // putSerializable to write the map.
        val map = HashMap<String, Any?>().apply {
            put("virtual_game_id", VirtualGameManager.gameInfo.gameID)
            put("virtual_game_icon", VirtualGameManager.gameInfo.gameIcon)
            put("game_operate_guide_title", VirtualGameManager.gameInfo.operateGuideTitle)
            put("game_operate_guide_show", VirtualGameManager.gameInfo.operateGuideShow)
            put("game_operate_guide_list", VirtualGameManager.gameInfo.operateGuideList)
            put("game_has_operation", VirtualGameManager.gameInfo.hasOperation)
            put("game_is_refresh", VirtualGameManager.gameInfo.isRefresh)
            put("virtual_is_refresh_start_game", isRefreshStartGame)
            put("virtual_is_portrait", VirtualGameManager.gameInfo.isPortrait)
            put("virtual_loading_Text", VirtualGameManager.gameInfo.loadingText)
            put("game_check_info", VirtualGameManager.gameInfo.checkInfo)
            put("virtual_uid", ZennoRioUtils.getUid())
        }
        bundle.putSerializable("virtual_game_info", map)
        extraLaunchInfo.putBundle("gameBundle", bundle)
        LogUtils.dTag("VirtualGame", "启动游戏---start---")
        try {
            VirtualGameManager.setStartingGame(true)
            AppManagerHelper.INSTANCE.start(packageName ?: "", extraLaunchInfo)
            // Marked only after start returns without throwing.
            if (VirtualGameManager.gameInfo.isOnly32bit) {
                VirtualGameManager.markLaunchedPackage(packageName ?: "")
            }
            VirtualGameManager.setStartingGame(false)
        } catch (e: Exception) {
            e.printStackTrace()
            val manager = VirtualGameManager
            VirtualGameManager.setStartingGame(false)
            UMCrash.generateCustomLog(e, "趣核启动游戏异常")
            // Reported only when gameID, gameName and the exception message are all non-null.
            manager.gameInfo.gameID?.let {
                manager.gameInfo.gameName?.let { it1 ->
                    e.message?.let { it2 ->
                        AnalyticEventUploadUtils.reportVirtualGameError1(
                            it,
                            it1,
                            it2
                        )
                    }
                }
            }
            // Switches to the main thread to show the error.
            withContext(Dispatchers.Main) {
                showStartError()
            }
        }
    }
}
