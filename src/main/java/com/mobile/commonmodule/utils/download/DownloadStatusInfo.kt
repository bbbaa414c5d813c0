package com.mobile.commonmodule.utils.download

import java.util.Locale

/**
 * Progress of one download (or of one thread's part of it): bytes received of the total, for the named file.
 */
class DownloadStatusInfo {

    var totalSize: Long = 0L

    var downloadSize: Long = 0L

    var downloadFileName: String? = null

    /** Which part of a multi-thread download this progress is of. */
    var threadId: Int = 0

    /**
     * Received share in percent, 0 while the total is unknown.
     */
    val percentNumber: Double
        get() = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0

    companion object {

        /**
         * A byte count in the largest unit that keeps it at 1 or more: "512B", "1.50KB", "2.25MB", "1.00GB".
         */
        fun formatSize(size: Long): String {
            val kb = 1024.0
            return when {
                size < kb -> "${size}B"
                size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
                size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / (kb * kb))
                else -> String.format(Locale.US, "%.2fGB", size / (kb * kb * kb))
            }
        }
    }
}
