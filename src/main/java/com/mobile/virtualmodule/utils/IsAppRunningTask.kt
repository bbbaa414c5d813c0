/*
 * Checks, as an RxJavaUtils task, whether a package is running in the virtual runtime and hands
 * the Boolean result to the callback.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.RxJavaUtils
import com.pm.api.AppManagerHelper

private class IsAppRunningTask(
    private val packageName: String?,
    private val callback: (Boolean) -> Unit
) : RxJavaUtils.DoTaskCallback<Boolean>() {

    override fun onTaskCompleted(result: Boolean) {
        callback(result)
    }

    override fun onDoTask(): Boolean {
        try {
            // The shared query counter goes up on every check. Here it only appears in the logs.
            VirtualGameManager.queryCount++
            LogUtils.dTag("VirtualGame", "isAppRunning：$packageName" + " ---- " + "查询---次数：${VirtualGameManager.queryCount}")
            // A null package name is passed to the runtime as an empty string.
            val running = AppManagerHelper.INSTANCE.isAppRunning(packageName ?: "")
            LogUtils.dTag("VirtualGame", "查看指定游戏有没在运行：$packageName" + " ---- " + "$running" + "---次数：${VirtualGameManager.queryCount}")
            return running
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception is reported as false, so the callback cannot tell a failed check from a
        // stopped app.
        return false
    }
}
