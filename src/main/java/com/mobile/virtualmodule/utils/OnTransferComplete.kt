/*
 * Finishes a successful data transfer. It clears progress, the pending handler message and the
 * transferring flags in VirtualGameManager, then records the success. For a transfer started by a
 * game launch, it also notifies an open transfer list through EventBus.
 */
package com.mobile.virtualmodule.utils

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper

/**
 * 趣核数据迁移完成
 * @param gameName 游戏名称
 * @param gameID 游戏id
 */
fun transferComplete(gameName: String, isStartGame: Boolean, gameID: String) {
    val manager = VirtualGameManager
    manager.gameInfo.transferProcess = 0.0
    LogUtils.dTag("VirtualGame", "迁移趣核数据---111---: 完成---${gameName}")
    // Drops queued what=1 messages so none fire after completion.
    manager.transferHandler?.removeMessages(1)
    if (isStartGame) {
        VirtualGameManager.setTransferringStart(false)
    }
    VirtualGameManager.setTransferring(false)
    VirtualGameManager.setTransferTask(null)
    // MD5 and size are read from the shared gameInfo, not from the arguments, so gameInfo must
    // still describe this game.
    manager.transferRecord.recordTransferSuccess(gameID, manager.gameInfo.gameMD5, manager.gameInfo.apkSize)
    if (Constant.buildFlavor != "pro")
        ToastHelper.showText("$gameName（$gameID）迁移完成")
    if (isStartGame) {
        if(VirtualGameManager.isVirtualTransferListOpen()) {
            val extraTransferInfo = Bundle().apply {
                putBoolean("virtual_is_cancel_transfer", false)
            }
            EventBusUtils.postEventWithBundle("VIRTUAL_TRANSFER_LIST", extraTransferInfo)
        }
    }
}
