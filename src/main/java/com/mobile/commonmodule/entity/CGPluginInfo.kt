/*
 * Gson-mapped plugin download info whose md5 and size strings are checked or converted by two
 * helpers.
 */
package com.mobile.commonmodule.entity

import com.blankj.utilcode.util.FileUtils
import com.google.gson.annotations.SerializedName

/**
 * 云游戏插件信息类
 */
class CGPluginInfo {

    @SerializedName("url")
    var url: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("md5")
    var md5: String? = null

    fun matchesMd5(filePath: String): Boolean {
        // Compares the file's MD5 hex string with md5 ignoring case, so upper- and lower-case
        // hashes both match.
        return FileUtils.getFileMD5ToString(filePath).equals(md5, ignoreCase = true)
    }

    fun getSizeBytes(): Long {
        // A missing size or a non-numeric one such as "12 MB" yields 0 instead of throwing.
        return try {
            size?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
