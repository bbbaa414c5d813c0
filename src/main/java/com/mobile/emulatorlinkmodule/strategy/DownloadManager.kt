package com.mobile.emulatorlinkmodule.strategy

import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable
import java.io.File

/**
 * Fetches the emulator-link kernel and game files through FileDownloadManager, each download keyed
 * by its type and game.
 */
class DownloadManager private constructor() {

    fun enqueue(type: Int, id: String?, url: String?, fileName: String, md5: String): Observable<DownloadStatusInfo> {
        val file = File(fileName)
        return FileDownloadManager.startDownload("${type}_$id", (file.parent ?: "") + "/", file.name, url ?: "")
    }

    companion object {
        const val EMULATOR_LINK_KERNEL = 1
        const val EMULATOR_LINK_GAME = 2

        val instance by lazy { DownloadManager() }
    }
}
