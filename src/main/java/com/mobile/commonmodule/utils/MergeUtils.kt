package com.mobile.commonmodule.utils

import java.io.File
import java.io.FileOutputStream

/**
 * Joins the parts that the download threads wrote, in thread order, into one file.
 */
object MergeUtils {

    /** False, with the target removed, when a part is missing or the copy fails (a full disk). */
    fun merge(parts: List<File>, targetPath: String): Boolean {
        if (parts.isEmpty() || parts.any { !it.isFile }) return false
        val target = File(targetPath)
        return try {
            target.parentFile?.mkdirs()
            FileOutputStream(target).use { out -> parts.forEach { part -> part.inputStream().use { it.copyTo(out) } } }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            target.delete()
            false
        }
    }

    fun clearCache(parts: List<File>) = parts.forEach { it.delete() }
}
