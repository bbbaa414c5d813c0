/*
 * Retries the OBB download by handing the game ID, MD5 and OBB list unchanged to downloadObbFiles.
 */
package com.mobile.virtualmodule.service

import com.mobile.commonmodule.entity.GameDetailObbFileInfo

/**
 * Downloads the game's OBB files.
 */
internal suspend fun DownloadJobService.retryObbDownload(
    gameID: String,
    gameMD5: String,
    obbFiles: List<GameDetailObbFileInfo?>?
) {
    downloadObbFiles(gameID, gameMD5, obbFiles)
}
