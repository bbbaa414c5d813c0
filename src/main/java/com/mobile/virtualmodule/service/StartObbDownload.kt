/*
 * Starts the OBB download by passing the game ID, MD5 and OBB list straight to downloadObbFiles.
 */
package com.mobile.virtualmodule.service

import com.mobile.commonmodule.entity.GameDetailObbFileInfo

/**
 * OBB file download.
 */
internal suspend fun DownloadJobService.startObbDownload(
    gameID: String,
    gameMD5: String,
    obbFiles: List<GameDetailObbFileInfo?>?
) {
    downloadObbFiles(gameID, gameMD5, obbFiles)
}
