package com.m4399.module_runtime.app

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.m4399.library_utils.Log
import pjp.BaseContentProvider
import pjp.ContentProviderCalls
import pjp.ProcessRecords
import pjp.Runtime
import pjp.ServiceClient

open class GameInitProvider : BaseContentProvider() {

    companion object {
        const val PARAM_PROCESS_PID = "processPid"
        const val PARAM_PROCESS_NAME = "processName"
        const val PARAM_PACKAGE_NAME = "packageName"

        /**
         * processName defaults to pkg, so a caller that passes only pkg and pid names the main
         * process; an empty pkg makes the receiver skip setup.
         */
        fun sendInit(authority: String, pkg: String = "", processName: String = pkg, pid: Int) {
            Bundle().apply {
                putString(PARAM_PACKAGE_NAME, pkg)
                putString(PARAM_PROCESS_NAME, processName)
                putInt(PARAM_PROCESS_PID, pid)
            }.also {
                ContentProviderCalls.call(
                    Runtime.hostContext.contentResolver,
                    Uri.parse("content://$authority"),
                    "init",
                    "",
                    it
                )
            }
        }

        /**
         * Returns the Bundle produced by the call; the call() below answers "attach" with an empty
         * Bundle.
         */
        fun attachProcess(authority: String, pid: Int): Bundle? {
            return Bundle().apply {
                putInt(PARAM_PROCESS_PID, pid)
            }.let {
                ContentProviderCalls.call(
                    Runtime.hostContext.contentResolver,
                    Uri.parse("content://$authority"),
                    "attach",
                    "",
                    it
                )
            }
        }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {

        extras?.get("test")
        Log.d("接收到Provider调用请求, method:${method}, arg:$arg, extras:${extras}")
        ServiceClient.instance.apply {
            // Every method needs extras, because extras!! throws when they are absent; a missing
            // pid key reads as 0.
            setServerPid(extras!!.getInt(PARAM_PROCESS_PID))
            Log.w("call: serverPid ${getServerPid()}")
        }
        return Bundle().apply {
            // Any method other than "init" or "attach" still gets an empty Bundle back.
            when (method) {
                "init" -> {
                    kotlin.run {
                        // The package name is required here, and processName falls back to it, as
                        // in sendInit's default.
                        val packageName = extras!!.getString(PARAM_PACKAGE_NAME)!!
                        val processName = extras.getString(PARAM_PROCESS_NAME) ?: packageName

                        // Setup is queued only for a non-empty package whose process
                        // ProcessRecords does not yet report as initialized.
                        if (packageName.isNotEmpty() && !ProcessRecords.instance.isInitialized(processName)) {
                            // Posted to the main looper, so initApplication runs on the main
                            // thread after call() has already returned.
                            Handler(Looper.getMainLooper()).post {
                                ServiceClient.instance.initApplication(Runtime.hostContext, packageName, processName)
                            }
                        }
                    }
                }

                "attach" -> {
                    Log.w("重新连接服务进程")
                    ServiceClient.instance.reconnect()
                }
            }
        }
    }
}
