/*
 * Ends an OBB download that failed: it drops the game from the running downloads, clears the
 * install flag and reports the download error to the listener, run as a suspend function with its
 * coroutine scope.
 */
package com.mobile.virtualmodule.service

import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.utils.VirtualGameManager
import kotlinx.coroutines.CoroutineScope

/**
 * No OBB file could be asked for: the download stops with its error.
 */
internal class ObbDownloadAbort(
    private val service: DownloadJobService,
    private val gameID: String?,
    private val gameMD5: String?,
    private val obbFiles: List<GameDetailObbFileInfo>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.observables?.remove(gameID)
        VirtualGameManager.updateInstallStatus(gameID, false)
        service.listener.onError(gameID, StringUtils.getString(R.string.virtual_download_error))
    }
}
