package com.mobile.commonmodule.utils

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * The app's cache as the settings screen shows and clears it: its internal and external cache
 * folders.
 */
object CacheCleaner {

    /** What both cache folders hold, as a size to read (e.g. "1.50MB"). */
    @JvmStatic
    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(cacheDirs(context).sumOf { FileUtils.getLength(it) })

    /** Deletes what both cache folders hold; the folders stay. */
    @JvmStatic
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
