/*
 * Extension functions that route VirtualGameManager's install, launch, data-transfer and download
 * steps through the AppManagerHelper runtime singleton and the manager's observer hub. An
 * installed check looks in the in-memory installedPackages set first and calls isInstallInIO only
 * when the package is not listed there. The running and old-data queries turn exceptions into
 * false. Background work runs in GlobalScope on the IO dispatcher, and the install-complete
 * dispatch and the ensureAppInstalled callback switch to the main dispatcher.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.os.Bundle
import com.mobile.virtualmodule.entity.VirtualGameInfoHelper
import com.mobile.virtualmodule.service.DownloadJobService
import com.pm.api.AppManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * VirtualGameManager's calls into the virtual-app runtime (AppManagerHelper) and into the screens
 * and services that sit on it.
 */

suspend fun VirtualGameManager.isInstalled(packageName: String?) =
    packageName in installedPackages || isInstallInIO(packageName)

suspend fun VirtualGameManager.isGameInstalled(packageName: String) = isInstalled(packageName)

/**
 * Any exception from the runtime query is reported as not running, so it never reaches the caller.
 */
suspend fun VirtualGameManager.isGameRunning(packageName: String) =
    try {
        AppManagerHelper.INSTANCE.isAppRunning(packageName)
    } catch (e: Exception) {
        false
    }

/** Installs the downloaded APK into the runtime unless it is there already. */
suspend fun VirtualGameManager.prepareGame(context: Activity, packageName: String?, apkPath: String?) {
    // A package already in installedPackages skips both the IO check and the install, so only an
    // absent package is installed from apkPath.
    if (!isInstalled(packageName)) installVirtualGame(packageName, apkPath, context)
}

suspend fun VirtualGameManager.upgradeGame(context: Activity, packageName: String?, apkPath: String) =
    installVirtualGame(packageName, apkPath, context)

fun VirtualGameManager.startGame(context: Activity, packageName: String?, isRefreshStartGame: Boolean = false) =
    start(packageName, isRefreshStartGame)

suspend fun VirtualGameManager.onInstallSuccess(packageName: String?, apkPath: String) {
    // installComplete runs on the caller's dispatcher first. Observers then hear of it on the main
    // thread, keyed by gameInfo.gameID rather than by the package name.
    installComplete(packageName, apkPath)
    withContext(Dispatchers.Main) { observerHub.dispatchInstallComplete(gameInfo.gameID) }
}

fun VirtualGameManager.onTransferError(gameID: String, gameName: String, isStartGame: Boolean, e: Exception) {
    // transferError takes the same values in another order. Observers get only the game ID and the
    // exception message, which can be null.
    transferError(isStartGame, gameName, gameID, e)
    observerHub.dispatchTransferError(gameID, e.message)
}

fun VirtualGameManager.ensureAppInstalled(packageName: String, callback: (Boolean) -> Unit) {
    // The check runs on IO without blocking the caller, and the result is delivered on Main.
    // Because the job is in GlobalScope, it is not cancelled with any screen.
    GlobalScope.launch(Dispatchers.IO) {
        val installed = isInstalled(packageName)
        withContext(Dispatchers.Main) { callback(installed) }
    }
}

/**
 * Uninstalls each name in turn. installedPackages is left as it was, and an empty list does
 * nothing.
 */
fun VirtualGameManager.deletePackages(packageNames: List<String>) =
    packageNames.forEach { AppManagerHelper.INSTANCE.uninstall(it) }

fun VirtualGameManager.deleteInstalledGame(packageName: String) {
    installedPackages.remove(packageName)
}

fun VirtualGameManager.deleteTransferData(packageName: String) {
    if (packageName.isNotEmpty()) AppManagerHelper.INSTANCE.clearAppData(packageName)
}

/** Data left by an earlier install of the game in the host. */
suspend fun VirtualGameManager.hasOldInstallation(gameID: String?, cpuAbi: Int): Boolean {
    // The package comes from the current gameInfo, not from the arguments, and with none there is
    // nothing to find. Old data counts only when the runtime reports a value above zero, and any
    // exception gives false.
    val packageName = gameInfo.packag ?: return false
    return try {
        AppManagerHelper.INSTANCE.oldGameDataSpace(listOf(packageName)) > 0
    } catch (e: Exception) {
        false
    }
}

suspend fun VirtualGameManager.showTransferDialog(activity: Activity, gameID: String, isShowDialog: Boolean) =
    withContext(Dispatchers.Main) { showTransferDialog(isShowDialog, activity, gameID) }

/** Moves one game's data from the host into the runtime and waits for the end. */
suspend fun VirtualGameManager.transferOneGame(
    activity: Activity, packageName: String, gameID: String?, gameName: String?,
    isStartGame: Boolean, isShowDialog: Boolean
) = transferGameDataCoroutine(isStartGame, gameID ?: "", activity, isShowDialog, gameName ?: "", packageName)

suspend fun VirtualGameManager.retryTransfer(
    activity: Activity, packageName: String, gameID: String?, gameName: String?,
    isStartGame: Boolean, isShowDialog: Boolean
) = transferOneGame(activity, packageName, gameID, gameName, isStartGame, isShowDialog)

/** Starts the transfer of the current game in the background, its dialog shown. */
fun VirtualGameManager.launchTransfer(activity: Activity, packageName: String?, isNeedReloadData: Boolean) {
    if (isNeedReloadData) markReload(packageName ?: "")
    // The Job goes to setTransferTask. This path always passes true for both isStartGame and
    // isShowDialog, with the ID and name taken from gameInfo.
    setTransferTask(GlobalScope.launch(Dispatchers.IO) {
        transferOneGame(activity, packageName ?: "", gameInfo.gameID, gameInfo.gameName, true, true)
    })
}

suspend fun VirtualGameManager.startVirtualGameWithRefresh(
    activity: Activity, gameID: String?, currentGameID: String?, gameName: String?,
    isStartGame: Boolean, isShowDialog: Boolean
) {
    // Deletes the old data of the current gameInfo package, then launches a reloading transfer and
    // returns without waiting for it.
    gameInfo.packag?.let { deleteOldGameData(listOf(it)) }
    launchTransfer(activity, gameInfo.packag, true)
}

/** Hands a newly asked download to the running download job. */
fun VirtualGameManager.updateGameDownloadInfo(info: VirtualGameInfoHelper, isDownComplete: Boolean) {
    // The info is saved first. When no DownloadJobService instance exists, saving is all that
    // happens.
    saveGameInfo(info)
    DownloadJobService.instance?.download(info, isDownComplete)
}
