/*
 * Describes a downloadable plugin by URL, size and checksum, and checks a local file against them.
 */
package com.mobile.commonmodule.entity

import com.blankj.utilcode.util.FileUtils
import com.google.gson.annotations.SerializedName

class EmulatorLinkPluginInfo {
        @SerializedName("md5")
        var md5: String? = null

        @SerializedName("size")
        var size: String? = null

        @SerializedName("url")
        var url: String? = null


        /**
         * The match ignores case, so an upper- or lowercase hex digest both match; a null md5
         * never matches.
         */
        fun checkMd5(filePath: String): Boolean {
            return FileUtils.getFileMD5ToString(filePath).equals(md5, true)
        }

        /**
         * Returns 0 for a null size or one that is not a whole number, such as "12.5", because the
         * parse error is swallowed.
         */
        fun getSizeBytes(): Long {
            var sizeBytes: Long = 0
            try {
                sizeBytes = size?.toLong() ?: 0
            } catch (e: Exception) {
            }
            return  sizeBytes
        }
}
