/*
 * Implements IMiniGameService by forwarding launch and pause requests to MiniGameManager and
 * relaying share results to a separate package. A launch copies its parameters into
 * VirtualGameManager.gameInfo first, then starts loading. A wx share result reaches that package's
 * WXEntryActivity only after ensureAppInstalled reports it installed; QQ share results are
 * ignored.
 */
package com.mobile.virtualmodule.service

import android.content.Intent
import com.mobile.basemodule.service.IMiniGameService
import com.mobile.virtualmodule.miniGame.MiniGameManager
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.ensureAppInstalled
import com.pm.api.AppManagerHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * Function: 小游戏回调
 */
class MiniGameServiceImpl: IMiniGameService {

    override suspend fun miniGameLauncher(paramMap: ConcurrentHashMap<String, String>) {
        super.miniGameLauncher(paramMap)
        // Runs before the launch call, so the game info already holds these parameters when
        // loading starts.
        VirtualGameManager.gameInfo.setDataFromMiniGame(paramMap)
        //开始加载小游戏
        MiniGameManager.miniGameLauncher(paramMap)
    }

    override fun pauseDown() {
        super.pauseDown()
        MiniGameManager.cancelDownload()
    }

    override fun wxShareResult(data: Intent) {
        val miniGamePgName = "com.mobile.cloudgames.minigame"
        VirtualGameManager.ensureAppInstalled(miniGamePgName){
            if(it){
                val intent = Intent()
                intent.setPackage(miniGamePgName)
                intent.setClassName(miniGamePgName, "com.mobile.cloudgames.wxapi.WXEntryActivity")
                val extras = data.extras
                // With no extras on the incoming intent, the activity is started without the share
                // data or these four launch flags.
                if(extras != null) {
                    extras.putBoolean("isPreview", false)
                    extras.putBoolean("moveTaskToFront", false)
                    extras.putBoolean("noAffinity", true)
                    extras.putBoolean("noTaskName", true)
                    intent.putExtras(extras)
                }
                AppManagerHelper.INSTANCE.startByIntent(intent)
            }
        }
    }

    override fun qqShareResult(data: Intent) {
    }

}
