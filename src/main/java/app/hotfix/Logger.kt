/*
 * Writes each message to logcat and also appends it to a log file through a single background
 * HandlerThread. init() must run before any log call, because writeLog() needs the handler. The
 * file is opened lazily by the first queued write. shutdown() closes the writer, quits the thread
 * and turns every later call into a no-op.
 */
package app.hotfix

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.m4399.hotfix.utils.ProcessUtils
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date

object Logger {
    private lateinit var thread: HandlerThread
    private lateinit var handler: Handler
    private lateinit var logFile: File
    private lateinit var ctx: Context
    private var writer: FileWriter? = null

    @Volatile
    private var enabled: Boolean = true
    /**
     * SimpleDateFormat is not thread-safe. It is only used inside tasks posted to the single
     * logger thread.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    fun init(context: Context) {
        thread = HandlerThread("Logger").apply { start() }
        handler = Handler(thread.looper)
        // The stored context is the Application if one was passed. Otherwise it is the context's
        // applicationContext, or the context itself when that is null.
        ctx = context.let {
            if (it is Application) {
                return@let it
            }
            it.applicationContext ?: it
        }
    }

    fun info(tag: String, msg: String) {
        if (!enabled) {
            return
        }
        Log.i(tag, msg)
        writeLog("I/$tag:", msg, null)
    }

    fun warn(tag: String, msg: String, t: Throwable? = null) {
        if (!enabled) {
            return
        }
        Log.w(tag, msg, t)
        writeLog("W/$tag:", msg, t)
    }

    fun debug(tag: String, msg: String) {
        if (!enabled) {
            return
        }
        Log.d(tag, msg)
        writeLog("D/$tag:", msg, null)
    }

    fun error(tag: String, msg: String, t: Throwable? = null) {
        if (!enabled) {
            return
        }
        Log.e(tag, msg, t)
        writeLog("E/$tag:", msg, t)
    }

    private fun writeLog(tag: String, msg: String, t: Throwable?) {
        // The thread id is read here on the caller's thread, because the posted task runs on the
        // logger thread.
        val tid = android.os.Process.myTid()
        handler.post {
            try {
                if (writer == null) {
                    logFile = File(ctx.getExternalFilesDir(null), "pluginGame/logs/quhe.log")
                    // The limit 30*24*60*60*1000L is 2,592,000,000 ms, which is more than
                    // Int.MAX_VALUE, so the L suffix is needed. A log file last changed more than
                    // 30 days ago is deleted and started fresh.
                    if (logFile.exists() && System.currentTimeMillis() - logFile.lastModified() > 30 * 24 * 60 * 60 * 1000L) {
                        logFile.delete()
                    }
                    logFile.parentFile?.mkdirs()
                    writer = FileWriter(logFile, true)
                    // Each time the writer is opened, blank lines are written first to separate
                    // this session from earlier entries.
                    writer!!.write("\n\n\n")
                }
                // Each entry holds the timestamp, pid-tid, process name, level/tag, the message
                // and any stack trace. Any exception here is swallowed, so logging never fails the
                // caller.
                writer?.write("\n${dateFormat.format(Date(System.currentTimeMillis()))} ${android.os.Process.myPid()}-$tid ${ProcessUtils.processName} $tag $msg ${Log.getStackTraceString(t)}")
                writer?.flush()
            } catch (_: Exception) {
            }
        }
    }

    fun shutdown() {
        try {
            // The enabled check keeps a second shutdown() from closing the writer or quitting the
            // thread again.
            if (enabled) {
                writer?.close()
                thread.quitSafely()
            }
            enabled = false
        } catch (_: Exception) {
        }
    }
}
