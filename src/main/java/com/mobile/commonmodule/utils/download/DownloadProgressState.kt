/*
 * Holds one download's resumable progress: target path, byte counts, checksum, and per-thread byte
 * counts in a concurrent map.
 */
package com.mobile.commonmodule.utils.download

import java.util.concurrent.ConcurrentHashMap

class DownloadProgressState {
    var targetPath: String? = null
    var downloadedBytes: Long = 0
    var totalBytes: Long = 0
    var md5: String = ""
    val threadProgress = ConcurrentHashMap<Int, Long>()

    fun reset() {
        targetPath = ""
        md5 = ""
        downloadedBytes = 0
        totalBytes = 0
        threadProgress.clear()
    }
}
