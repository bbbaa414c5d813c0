/*
 * Passes the transfer dialog's start-game action on to observerHub, along with the game ID.
 */
package com.mobile.virtualmodule.utils

import com.mobile.virtualmodule.dialog.VirtualGameTransferDialog

/**
 * 显示传输对话框监听器
 */
internal class ShowTransferDialogListener(private val gameID: String) : VirtualGameTransferDialog.OnTransferListener {
    override fun onStartGameAction() {
        // The MD5 and APK size are read from gameInfo when the action fires, not when the listener
        // is built.
        VirtualGameManager.observerHub.dispatchTransferStartGame(gameID, VirtualGameManager.gameInfo.gameMD5, VirtualGameManager.gameInfo.apkSize)
    }
}
