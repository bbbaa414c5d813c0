/*
 * Serves IVirtualService to the rest of the app by handing each call to VirtualGameManager and its
 * helpers. Calls meant for the game's own process go out as an ACTION_VIRTUAL_GAME broadcast
 * carrying an event name and data. Longer work runs on GlobalScope coroutines, with answers given
 * back by callback on the main thread, while the size queries block the caller until their IO work
 * ends. startVirtualDownload fills the manager's shared gameInfo before the download starts, and
 * resumeVirtualDownload puts a saved one in its place.
 */
package com.mobile.virtualmodule.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.mobile.basemodule.constant.IntentActions
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.IVirtualService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.CheckGameStatusEntity
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.entity.VirtualTransferEntity
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.virtualmodule.utils.VirtualFloatingManager
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.checkGameStatus
import com.mobile.virtualmodule.utils.deleteGame
import com.mobile.virtualmodule.utils.downLoadVirtualGame
import com.mobile.virtualmodule.utils.getGameFileSize
import com.mobile.virtualmodule.utils.isGameRunning
import com.mobile.virtualmodule.utils.registerLoginCallback
import com.mobile.virtualmodule.utils.startGame
import com.mobile.virtualmodule.utils.stopTransfer
import com.mobile.virtualmodule.utils.transferGameListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The virtual module's service: other modules download, start, measure and remove virtual games
 * through it, over VirtualGameManager.
 */
class VirtualServiceImpl : IVirtualService {

    override fun setupWithApplication(application: Application) {
        VirtualFloatingManager.init(application)
        VirtualGameManager.registerLoginCallback()
    }

    override fun attachObserver(tag: String, observer: VirtualGameObserver) =
        VirtualGameManager.observerHub.addObserver(tag, observer)

    override fun detachObserver(tag: String) = VirtualGameManager.observerHub.removeObserver(tag)

    override fun stopAll() {
        pauseAllDownloads()
        VirtualGameManager.stopTransfer()
    }

    /**
     * Clears the current game's info in place; the object stays the manager's gameInfo.
     */
    override fun reset() = VirtualGameManager.gameInfo.clear()

    override fun restartGame(activity: Activity, packageName: String?) = VirtualGameManager.startGame(activity, packageName)

    /** The game's process (VirtualGameReceiver) shows the time-limit toast and countdown and ends the game. */
    override fun notifyTimeLimitToast(msg: String?) = sendVirtualGameEvent("event_virtual_time_limit_toast", msg)

    /**
     * Sent the same way as the toast, under the dialog's event name.
     */
    override fun notifyTimeLimitDialog(msg: String?) = sendVirtualGameEvent("event_virtual_time_limit_dialog", msg)

    /**
     * Stopping and clearing both send the same kill event to the game's process.
     */
    override fun stopGame() = sendVirtualGameEvent("event_virtual_game_kill_myself", null)

    override fun clearGame() = sendVirtualGameEvent("event_virtual_game_kill_myself", null)

    private fun sendVirtualGameEvent(event: String, data: String?) {
        // Sent through the app service's application context, so no activity is needed; the data
        // extra may be null.
        ServiceRegistry.mAppService.applicationContext.sendBroadcast(
            Intent(IntentActions.ACTION_VIRTUAL_GAME).putExtra("event", event).putExtra("data", data)
        )
    }

    /** The runtime says whether the game still runs. */
    override fun checkAppAlive(packageName: String?, callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null package name is checked as an empty one; the answer reaches the callback on
            // the main thread.
            val alive = VirtualGameManager.isGameRunning(packageName ?: "")
            withContext(Dispatchers.Main) { callback(alive) }
        }
    }

    override fun getCurrentPackageName() = VirtualGameManager.currentPackage

    override fun getVirtualGameId() = VirtualGameManager.gameInfo.gameID ?: ""

    override fun getRunningGameName() = VirtualGameManager.gameInfo.gameName

    /**
     * Null entries of the set are left out.
     */
    override fun getPackageNames() = VirtualGameManager.installedPackages.filterNotNull()

    override fun isVirtualEnabled() = true

    /** A 32-bit-only game (bitType 1) runs in the virtual space, a 64-bit one is installed. */
    override fun resolveStartType(bitType: Int?, recommendBit: Int?) = when (bitType) {
        1 -> 0
        // bitType 2 gives 1; any other value, null included, gives -1, and recommendBit is not
        // read.
        2 -> 1
        else -> -1
    }

    /**
     * A game counts as downloading while its id is a key of the manager's map, which the download
     * job fills and pauseDownload clears.
     */
    override fun isDownloading(gid: String?) = VirtualGameManager.getDownloadingMap().containsKey(gid)

    override fun pauseDownload(gid: String?) {
        // The threads are cancelled first, then the game leaves the map, then observers hear of
        // the pause.
        MultiThreadDownloadUtils.cancelByGameId(gid)
        VirtualGameManager.getDownloadingMap().remove(gid)
        VirtualGameManager.observerHub.dispatchPauseDownLoad(gid)
    }

    /**
     * The keys are copied first because pauseDownload removes entries from the same map.
     */
    override fun pauseAllDownloads() = VirtualGameManager.getDownloadingMap().keys.toList().forEach { pauseDownload(it) }

    override fun resumeVirtualDownload(gid: String?) {
        // Only a game with saved info can resume; that info becomes the current one, and the
        // download goes on with its saved size and completion flag.
        val info = VirtualGameManager.getSavedGameInfo(gid) ?: return
        VirtualGameManager.gameInfo = info
        GlobalScope.launch { VirtualGameManager.downLoadVirtualGame(info.apkSize, info.isDownComplete) }
    }

    override fun isInstalled(packageName: String?) = packageName in VirtualGameManager.installedPackages

    @Suppress("UNCHECKED_CAST")
    override fun getDownloadedSize(gid: String?, md5: String?, obbFiles: List<*>?) = runBlocking(Dispatchers.IO) {
        getGameFileSize(gid ?: "", md5 ?: "", obbFiles as List<GameDetailObbFileInfo>?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getGameSize(gid: String, packageName: String, md5: String, obbFiles: List<*>?) = runBlocking(Dispatchers.IO) {
        // The helper takes the package name before the game id.
        com.mobile.virtualmodule.utils.getGameSize(packageName, gid, md5, obbFiles as List<GameDetailObbFileInfo>?)
    }

    /** Makes the game the current one and downloads what it lacks. */
    override fun startVirtualDownload(
        safeContext: Context, gid: String, downloadUrl: String, authToken: String, md5: String,
        packageName: String, apkSize: Long, title: String?, isDownComplete: Boolean, launchPath: String?,
        modifyGameUrl: String, obbFiles: List<*>?, totalSize: Number?
    ) {
        val info = VirtualGameManager.gameInfo
        // Switching to another game clears the old info first, so none of its fields carries over;
        // the same game keeps fields not set below.
        if (info.gameID != gid) info.clear()
        info.gameID = gid
        info.gameDownUrl = downloadUrl
        info.downloadUrlTx = modifyGameUrl
        info.authToken = authToken
        info.gameMD5 = md5
        info.packag = packageName
        info.apkSize = apkSize
        info.gameName = title
        info.setObbFilesInfo(obbFiles)
        // totalSize, when given, is passed in place of apkSize and truncated to a Long; e.g. 1.5E9
        // becomes 1500000000.
        GlobalScope.launch { VirtualGameManager.downLoadVirtualGame(totalSize?.toLong() ?: apkSize, isDownComplete) }
    }

    override fun deleteVirtualGame(gid: String?, packageName: String, md5: String?, bitType: Int) {
        // A null id is passed as empty; the caller does not wait for the deletion.
        GlobalScope.launch { VirtualGameManager.deleteGame(gid ?: "", md5, packageName, bitType) }
    }

    /** A game whose APK is downloaded whole counts as downloaded. */
    override suspend fun checkGameStatus(
        packageName: String, gameid: String?, gameMD5: String, gameSize: Long?, gameVersionCode: String?
    ): Any? {
        // A missing size is checked as 0.
        val downloaded = VirtualGameManager.checkGameStatus(gameid ?: "", gameMD5, gameSize ?: 0L)
        // Both fields of the entity get the same result.
        return CheckGameStatusEntity(downloaded, downloaded)
    }

    override suspend fun checkVirtualGame(gameID: String, gameMD5: String, apkSize: Long) =
        VirtualGameManager.isDownloadFinished(gameID, gameMD5, apkSize)

    @Suppress("UNCHECKED_CAST")
    override fun transferGames(activity: Activity, list: List<*>) {
        // The unchecked cast means the list's items must be VirtualTransferEntity; the transfer
        // runs on the IO dispatcher without the caller waiting.
        GlobalScope.launch(Dispatchers.IO) { transferGameListCoroutine(list as List<VirtualTransferEntity>, activity) }
    }
}
