/*
 * Decides how to handle a start request for a sandboxed game. It returns silently while
 * VirtualGameManager reports installing, merging, status checking or starting. Otherwise it goes
 * to a refresh start when old installation data needs reinstalling, or to launchTransfer when data
 * must move first. In all remaining cases it opens the virtual navigator with needInstall set.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.entity.GameStartEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.navigator.getVirtualNavigator

suspend fun startVirtualGame(entity: GameStartEntity, activity: Activity) {
    val gamePkg = entity.packag
    val gameID = entity.gameID
    val isNeedReloadData = entity.isRefresh
    val manager = VirtualGameManager
    LogUtils.dTag("VirtualGame", "startVirtualGame---registerLogin: ----- ${manager.gameInfo.uid}")
    // Each busy guard logs the same four-flag snapshot and drops the request instead of queueing
    // it.
    if (manager.isVirtualGameInstalling) {
        LogUtils.dTag("VirtualGame", "判断沙箱游戏加载相关数据---: isVirtualGameInstalling--${manager.isVirtualGameInstalling}；isVirtualGameMerging--${manager.isVirtualGameMerging}；isGameStatusChecking--${manager.isGameStatusChecking}；isVirtualGameStarting--${VirtualGameManager.isVirtualGameStarting()}；")
        return
    }
    if (manager.isVirtualGameMerging) {
        LogUtils.dTag("VirtualGame", "判断沙箱游戏加载相关数据---: isVirtualGameInstalling--${manager.isVirtualGameInstalling}；isVirtualGameMerging--${manager.isVirtualGameMerging}；isGameStatusChecking--${manager.isGameStatusChecking}；isVirtualGameStarting--${VirtualGameManager.isVirtualGameStarting()}；")
        return
    }
    if (manager.isGameStatusChecking) {
        LogUtils.dTag("VirtualGame", "判断沙箱游戏加载相关数据---: isVirtualGameInstalling--${manager.isVirtualGameInstalling}；isVirtualGameMerging--${manager.isVirtualGameMerging}；isGameStatusChecking--${manager.isGameStatusChecking}；isVirtualGameStarting--${VirtualGameManager.isVirtualGameStarting()}；")
        return
    }
    if (VirtualGameManager.isVirtualGameStarting()) {
        LogUtils.dTag("VirtualGame", "判断沙箱游戏加载相关数据---: isVirtualGameInstalling--${manager.isVirtualGameInstalling}；isVirtualGameMerging--${manager.isVirtualGameMerging}；isGameStatusChecking--${manager.isGameStatusChecking}；isVirtualGameStarting--${VirtualGameManager.isVirtualGameStarting()}；")
        return
    }

    // A null cpuAbi is passed as 0.
    val hasOldInstallation = manager.hasOldInstallation(
        gameID,
        manager.gameInfo.cpuAbi ?: 0
    )
    LogUtils.dTag("VirtualGame", "判断是否有旧的趣核安装的游戏数据---$gameID---: $hasOldInstallation")
    if (manager.needsReinstall() && hasOldInstallation) {
        // 本地有旧的趣核安装的游戏数据
        manager.startVirtualGameWithRefresh(
            activity, gameID, manager.gameInfo.gameID,
            manager.gameInfo.gameName, true, true
        )
        return
    }

    // With P = checkPendingInstall, R = isNeedReloadData and T = hasPendingTransfer: !P with !R
    // transfers; P with !R and T transfers; all other cases fall through to the navigator.
    if (manager.checkPendingInstall(gameID ?: "") || isNeedReloadData) {
        if (VirtualGameManager.hasPendingTransfer() && !isNeedReloadData) {
            manager.launchTransfer(activity, gamePkg, isNeedReloadData)
            return
        }
    } else {
        manager.launchTransfer(activity, gamePkg, isNeedReloadData)
        return
    }
    // checkPendingInstall runs again here. Example: P true and T false give needInstall false; R
    // true with P false gives true.
    if (manager.checkPendingInstall(gameID ?: "") && !VirtualGameManager.hasPendingTransfer()) {
        entity.needInstall = false
    } else {
        entity.needInstall = true
    }
    // Reached only when no transfer or refresh start was launched above.
    Navigator.getInstance().getVirtualNavigator().startGame(entity)
}
