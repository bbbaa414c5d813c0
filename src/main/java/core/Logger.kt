package core

import android.content.Context
import android.util.Log

/**
 * The plug-in runtime's log. This is the one body; common.Logger and support.Logger name it.
 * Each line carries the process it was written in once [setProcessInfo] has run.
 */
object Logger {
    private const val TAG = "ModuleRuntime"

    @Volatile
    private var process = ""

    val instance: Logger get() = this

    fun setProcessInfo(context: Context, processName: String?) {
        process = "[${processName ?: context.packageName}] "
    }

    fun verbose(msg: String, tag: String = TAG) {
        Log.v(tag, process + msg)
    }

    fun d(msg: String, tag: String = TAG) {
        Log.d(tag, process + msg)
    }

    fun debug(msg: String) = d(msg)

    fun i(msg: String) = i(TAG, msg)

    fun i(tag: String, msg: String) {
        Log.i(tag, process + msg)
    }

    fun info(msg: String) = i(msg)

    fun w(msg: String, throwable: Throwable? = null) {
        Log.w(TAG, process + msg, throwable)
    }

    fun e(msg: String, throwable: Throwable? = null) {
        Log.e(TAG, process + msg, throwable)
    }

    fun error(msg: String, throwable: Throwable? = null) = e(msg, throwable)

    fun log(msg: String) = i(msg)

    fun log(tag: String, msg: String) = i(tag, msg)

    fun print(tag: String, msg: String) = i(tag, msg)
}
