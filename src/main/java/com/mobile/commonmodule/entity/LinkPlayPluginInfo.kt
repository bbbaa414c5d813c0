/*
 * Holds plugin download info parsed from JSON and checks a local file against its md5, comparing
 * case-insensitively.
 */
package com.mobile.commonmodule.entity

import com.blankj.utilcode.util.FileUtils
import com.google.gson.annotations.SerializedName

/**
 * @description  联机插件信息
 */
class LinkPlayPluginInfo {

    @SerializedName("url")
    var url: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("md5")
    var md5: String? = null

    fun getSizeAsLong(): Long {
        return try {
            // A null size gives 0; text such as "12kb" throws on parsing and also gives 0.
            size?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        }

    }

    fun checkFileMd5(filePath: String): Boolean {
        return FileUtils.getFileMD5ToString(filePath).equals(md5, true)
    }

}
