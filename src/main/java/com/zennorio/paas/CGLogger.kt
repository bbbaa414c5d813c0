package com.zennorio.paas

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 云游戏日志：init 之后每条日志追加到应用目录下的 cglog/cg.log，之前只进 logcat
 */
class CGLogger private constructor() {

    @Volatile
    private var logFile: File? = null
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun init(context: Context) {
        val dir = File(context.filesDir, "cglog")
        dir.mkdirs()
        logFile = File(dir, "cg.log")
    }

    fun d(tag: String, msg: String) = log(tag, msg)

    @Synchronized
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
        val file = logFile ?: return
        try {
            file.appendText("${format.format(Date())} $tag: $msg\n")
        } catch (e: Exception) {
            Log.w(tag, "write log failed: $e")
        }
    }

    companion object {
        @JvmField
        val logger = CGLogger()

        @JvmField
        val instance = logger

        fun log(tag: String, msg: String) = logger.log(tag, msg)
    }
}
