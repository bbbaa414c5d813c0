package com.mobile.virtualmodule.service

import android.app.Activity
import android.app.Application
import android.content.Context
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.IVirtualService
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.entity.VirtualTransferEntity
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.virtualmodule.utils.VirtualFloatingManager
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.deleteGame
import com.mobile.virtualmodule.utils.downLoadVirtualGame
import com.mobile.virtualmodule.utils.getGameFileSize
import com.mobile.virtualmodule.utils.registerLoginCallback
import com.mobile.virtualmodule.utils.stopTransfer
import com.mobile.virtualmodule.utils.transferGameListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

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

    override fun reset() = VirtualGameManager.gameInfo.clear()

    override fun getCurrentPackageName() = VirtualGameManager.currentPackage

    override fun getVirtualGameId() = VirtualGameManager.gameInfo.gameID ?: ""

    override fun getRunningGameName() = VirtualGameManager.gameInfo.gameName

    override fun getPackageNames() = VirtualGameManager.installedPackages.filterNotNull()

    override fun isVirtualEnabled() = true

    /** A 32-bit-only game (bitType 1) runs in the virtual space, a 64-bit one is installed. */
    override fun resolveStartType(bitType: Int?, recommendBit: Int?) = when (bitType) {
        1 -> 0
        2 -> 1
        else -> -1
    }

    override fun isDownloading(gid: String?) = VirtualGameManager.getDownloadingMap().containsKey(gid)

    override fun pauseDownload(gid: String?) {
        MultiThreadDownloadUtils.cancelByGameId(gid)
        VirtualGameManager.getDownloadingMap().remove(gid)
        VirtualGameManager.observerHub.dispatchPauseDownLoad(gid)
    }

    override fun pauseAllDownloads() = VirtualGameManager.getDownloadingMap().keys.toList().forEach { pauseDownload(it) }

    override fun resumeVirtualDownload(gid: String?) {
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
        com.mobile.virtualmodule.utils.getGameSize(packageName, gid, md5, obbFiles as List<GameDetailObbFileInfo>?)
    }

    /** Makes the game the current one and downloads what it lacks. */
    override fun startVirtualDownload(
        safeContext: Context, gid: String, downloadUrl: String, authToken: String, md5: String,
        packageName: String, apkSize: Long, title: String?, isDownComplete: Boolean, launchPath: String?,
        modifyGameUrl: String, obbFiles: List<*>?, totalSize: Number?
    ) {
        val info = VirtualGameManager.gameInfo
        if (info.gameID != gid) info.clear()
        info.gameID = gid
        info.gameDownUrl = downloadUrl
        info.authToken = authToken
        info.gameMD5 = md5
        info.packag = packageName
        info.apkSize = apkSize
        info.gameName = title
        info.setObbFilesInfo(obbFiles)
        GlobalScope.launch { VirtualGameManager.downLoadVirtualGame(totalSize?.toLong() ?: apkSize, isDownComplete) }
    }

    override fun deleteVirtualGame(gid: String?, packageName: String, md5: String?, bitType: Int) {
        GlobalScope.launch { VirtualGameManager.deleteGame(gid ?: "", md5, packageName, bitType) }
    }

    override suspend fun checkVirtualGame(gameID: String, gameMD5: String, apkSize: Long) =
        VirtualGameManager.isDownloadFinished(gameID, gameMD5, apkSize)

    @Suppress("UNCHECKED_CAST")
    override fun transferGames(activity: Activity, list: List<*>) {
        GlobalScope.launch(Dispatchers.IO) { transferGameListCoroutine(list as List<VirtualTransferEntity>, activity) }
    }
}
