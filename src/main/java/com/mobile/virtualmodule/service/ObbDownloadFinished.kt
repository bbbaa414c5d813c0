/*
 * Ends the OBB stage of a download: for each OBB file it merges the part files left by the
 * download threads, records the files' paths in the service's gameInfo, then calls the service's
 * downloadComplete for the APK.
 */
package com.mobile.virtualmodule.service

import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.utils.MergeUtils
import com.mobile.virtualmodule.utils.VirtualGameManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Every OBB part is in: each file's parts are merged beside them, then the APK's download ends.
 */
internal class ObbDownloadFinished(
    private val service: DownloadJobService,
    private val gameID: String?,
    private val gameMD5: String?,
    private val obbFiles: List<GameDetailObbFileInfo>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val obbDir = VirtualGameManager.getObbPath(gameID, gameMD5)
        val paths = ArrayList<String?>()
        obbFiles?.forEach { obbFile ->
            val name = obbFile.fileName.orEmpty()
            // Parts are named thread<i>_<name>.cache for each i below the thread count; with 4
            // threads and main.obb it looks for thread0_main.obb.cache to thread3_main.obb.cache
            // and skips missing ones.
            val parts = (0 until service.downloadOption).map { File("$obbDir/thread${it}_$name.cache") }.filter { it.exists() }
            val target = "$obbDir/$name"
            if (parts.isNotEmpty()) {
                // On success the parts are deleted; a failed merge aborts the whole download and
                // leaves the remaining files untouched.
                if (MergeUtils.merge(parts, target)) MergeUtils.clearCache(parts) else return ObbDownloadAbort(service, gameID, gameMD5, obbFiles).invoke(scope)
            }
            // A file with no parts found is taken as already whole and its path is still recorded.
            paths.add(target)
        }
        service.gameInfo.obbPaths = paths
        val fileName = "${gameID}_$gameMD5.apk"
        service.downloadComplete(
            gameID, gameMD5 ?: "", fileName, VirtualGameManager.getApkPath(gameID, gameMD5),
            service.gameInfo.apkSize, service.gameInfo.isUpgrade
        )
    }
}
