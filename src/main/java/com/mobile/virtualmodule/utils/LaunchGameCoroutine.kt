/*
 * Launches the current game. If its package name and APK path are both present, it prepares the
 * game when login is needed or when the game is not already running. It updates the ABI for games
 * built for both 32 and 64 bit, then starts the game.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.text.TextUtils

suspend fun VirtualGameManager.launchGame(context: Activity, isRefreshStartGame: Boolean) {
    var packageName = VirtualGameManager.gameInfo.packag
    val apkPath = VirtualGameManager.getApkPath()
    
    if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(apkPath)) {
        if (VirtualGameManager.needsLogin()) {
            VirtualGameManager.prepareGame(context, packageName, apkPath)
        } else if (!VirtualGameManager.isGameRunning(packageName ?: "")) {
            VirtualGameManager.prepareGame(context, packageName, apkPath)
        }
    }
    
    if (VirtualGameManager.gameInfo.is32And64bit) {
        VirtualGameManager.updateAbi(VirtualGameManager.gameInfo.packag, VirtualGameManager.gameInfo.cpuAbi)
    }
    
    // startGame is called even when the name or path was empty and preparation was skipped.
    VirtualGameManager.startGame(context, packageName, isRefreshStartGame)
}
