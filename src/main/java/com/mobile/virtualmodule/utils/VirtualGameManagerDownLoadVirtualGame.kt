/*
 * Starts a download of the manager's current gameInfo on the IO dispatcher. Games with incomplete
 * fields or already downloading are skipped, and the rest are passed to checkAndDownload with a
 * DownLoadCallback.
 */
package com.mobile.virtualmodule.utils

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.virtualmodule.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载虚拟游戏
 */
suspend fun VirtualGameManager.downLoadVirtualGame(totalSize: Long, isDownComplete: Boolean) =
    withContext(Dispatchers.IO) {
        // 虚拟游戏
        val gameID = gameInfo.gameID
        val gameUrl = gameInfo.gameDownUrl
        val downloadUrlTx = gameInfo.downloadUrlTx
        val gameMD5 = gameInfo.gameMD5

        // Either download URL is enough, but the ID and the MD5 are both required. If any is
        // missing, an error is shown for the game and all four values are logged.
        if (TextUtils.isEmpty(gameID) || (TextUtils.isEmpty(gameUrl)
                && TextUtils.isEmpty(downloadUrlTx)) || TextUtils.isEmpty(gameMD5)
        ) {
            VirtualGameManager.getDownloadHandler().showError(
                gameID,
                StringUtils.getString(R.string.download_game_error_msg)
            )

            LogUtils.dTag(
                "VirtualGame", "加载失败，请重新尝试---: "
                        + "gameID--" + gameID
                        + "；gameUrl--" + gameUrl
                        + "；downloadUrlTx--" + downloadUrlTx
                        + "；gameMD5--" + gameMD5
                        + "；"
            )

            return@withContext
        }

        // A game already in the downloading map is left alone, so repeated calls don't start a
        // second download; a null map lets the call proceed.
        if (VirtualGameManager.getDownloadingMap()?.containsKey(gameID) == true) return@withContext
        VirtualGameManager.checkAndDownload(
            totalSize, isDownComplete,
            DownLoadCallback(gameID, isDownComplete)
        )

    }
