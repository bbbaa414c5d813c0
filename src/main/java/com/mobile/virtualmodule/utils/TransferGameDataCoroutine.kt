/*
 * Runs one game's data transfer through AppManagerHelper and keeps VirtualGameManager's shared
 * transfer flags, dialog and observers in step with it. When a game is being started, it first
 * waits for any running or other-game transfer to stop, then marks the transfer and game start
 * before showing the dialog. Each progress callback stores the value in the shared transfer state,
 * posts it to observers at a limited rate and re-arms a delayed handler message. The run ends by
 * reporting completion, or by reporting any exception, back to VirtualGameManager.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.EventBusUtils
import com.pm.api.AppManagerHelper
import com.pm.api.transfer.TransferCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun transferGameDataCoroutine(
    isStartGame: Boolean,
    gameID: String,
    activity: Activity,
    isShowDialog: Boolean,
    gameName: String,
    packageName: String
) {
    try {
        // Waiting is needed only when starting a game and either a transfer is flagged or the
        // current game id differs from this one.
        if (isStartGame && (VirtualGameManager.isTransferring() || VirtualGameManager.getCurrentGameId() != gameID)) {
            VirtualGameManager.setTransferCancelling(false)
            VirtualGameManager.waitForTransferStop()
        }
        VirtualGameManager.setTransferInProgress(true)
        if (isStartGame) VirtualGameManager.setStartingGame(true)

        VirtualGameManager.showTransferDialog(activity, gameID, isShowDialog)

        if (isStartGame) {
            // A flagged transfer is told to cancel through the list event. Otherwise, if this game
            // is already the current one, the function returns without transferring.
            if (VirtualGameManager.isTransferring()) {
                val bundle = Bundle()
                bundle.putBoolean("virtual_is_cancel_transfer", true)
                EventBusUtils.postEventWithBundle("VIRTUAL_TRANSFER_LIST", bundle)
            } else if (VirtualGameManager.getCurrentGameId() == gameID) {
                return
            }
            VirtualGameManager.clearTransferRecord(gameID)
        }

        var lastProgressTime = SystemClock.elapsedRealtime()
        LogUtils.dTag("VirtualGame", "迁移趣核数据---: 开始---$gameName---$gameID---$packageName")
        // The start notification is shown on the main thread only for build flavors other than
        // "pro".
        if (Constant.buildFlavor != "pro") {
            withContext(Dispatchers.Main) {
                notifyTransferStart(gameName, gameID)
            }
        }
        AppManagerHelper.INSTANCE.transferHostShellGame(object : TransferCallBack {
            override fun transferProcess(progress: Double) {
                VirtualGameManager.getTransferState().transferProcess = progress
                val currentTime = SystemClock.elapsedRealtime()
                // Throttle progress updates posted to the UI thread
                if (currentTime - lastProgressTime > 50L) {
                    val finalProgress = progress
                    activity.runOnUiThread {
                        Log.e("VirtualGame", "transferGameData -----> $gameName transfer progress $finalProgress")
                        VirtualGameManager.observerHub.dispatchTransferStep(gameID, finalProgress)
                    }
                    lastProgressTime = currentTime
                }
                // Every callback removes the pending message 1 and schedules it again 3000 ms
                // later, so it is delivered only after 3 s pass with no progress.
                activity.runOnUiThread {
                    VirtualGameManager.transferHandler.apply {
                        removeMessages(1)
                        sendMessageDelayed(obtainMessage(1), 3000L)
                    }
                }
            }
        }, packageName, 1)
        VirtualGameManager.onTransferComplete(gameID, gameName, isStartGame)
    } catch (e: Exception) {
        e.printStackTrace()
        VirtualGameManager.onTransferError(gameID, gameName, isStartGame, e)
    }
}
