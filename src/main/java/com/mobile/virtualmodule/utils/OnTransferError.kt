/*
 * Handles a failed transfer the same way as a completed one: it resets the same shared flags and
 * progress and records a fixed error string. In non-"pro" builds it shows the stack trace in a
 * toast, and it reports the failure to analytics. For a transfer started by a game launch, it
 * posts the same transfer-list event as on success.
 */
package com.mobile.virtualmodule.utils

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.virtualmodule.R
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 趣核数据迁移失败
 * @param gameName 游戏名称
 * @param gameID 游戏id
 */
fun transferError(isStartGame: Boolean, gameName: String, gameID: String, e: Exception) {
    val manager = VirtualGameManager
    manager.transferHandler?.removeMessages(1)
    manager.gameInfo.transferProcess = 0.0
    VirtualGameManager.setTransferring(false)
    if (isStartGame) {
        VirtualGameManager.setTransferringStart(false)
    }
    VirtualGameManager.setTransferTask(null)
    LogUtils.dTag("VirtualGame", "迁移趣核数据---: 失败---${gameName}---")
    // The recorded reason is a string resource, not the exception message.
    manager.transferRecord.recordTransferError(gameID, StringUtils.getString(R.string.transfer_virtual_game_data_error))
    if (Constant.buildFlavor != "pro") {
        val w = StringWriter()
        val pw = PrintWriter(w)
        e.printStackTrace(pw)
        // Example: "E: x\n\tat A.b" becomes "E: x\r\rat A.b"; a newline with no tab after it
        // stays.
        val error = w.toString().replace("\n\t".toRegex(), "\r\r")
        ToastHelper.showText("$gameName（$gameID）迁移失败，失败原因: $error")
    }
    // Analytics is sent only if gameID, gameName and the exception message are all non-null;
    // otherwise nothing is reported.
    manager.gameInfo.gameID?.let {
        manager.gameInfo.gameName?.let { it1 ->
            e.message?.let { it2 ->
                AnalyticEventUploadUtils.reportVirtualGameError3(
                    it,
                    it1,
                    it2
                )
            }
        }
    }
    // The bundle matches the success path, with virtual_is_cancel_transfer set to false.
    if (isStartGame) {
        if(VirtualGameManager.isVirtualTransferListOpen()) {
            val extraTransferInfo = Bundle().apply {
                putBoolean("virtual_is_cancel_transfer", false)
            }
            EventBusUtils.postEventWithBundle("VIRTUAL_TRANSFER_LIST", extraTransferInfo)
        }
    }
}
