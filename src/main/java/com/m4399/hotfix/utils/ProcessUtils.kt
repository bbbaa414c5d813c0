/*
 * Reports facts about the running process and caches each answer lazily on first read: its name,
 * whether it is one of two named sub-processes, and whether it runs 64-bit. The name comes from
 * the activity manager's running-process list, matched by pid, and falls back to ActivityThread
 * through reflection. The process-type flags all derive from that one cached name.
 */
package com.m4399.hotfix.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import hotfix.invokeForResult
import hotfix.invokeStaticForResult
import hotfix.invokeStaticMethod
import hotfix.loadClassByName

object ProcessUtils {

    /**
     * 获取当前进程名
     */
    val processName: String by lazy {
        // takeUnless rejects both null and empty results from the activity manager, so the
        // reflective path still gets a chance. If both paths fail, the name is "", and every
        // contains check below gives false.
        getProcessNameFromAMS().takeUnless { it.isNullOrEmpty() }
            ?: getProcessNameFromActivityThread()
            ?: ""
    }

    /**
     * 是否是趣盒进程
     */
    val isQuHeProcess: Boolean by lazy {
        isManagerProcess || isPluginProcess
    }

    /**
     * 是否是Plugin进程
     */
    val isPluginProcess: Boolean by lazy {
        isPluginProcess(processName)
    }

    /**
     * 是否是Manager进程
     */
    val isManagerProcess: Boolean by lazy {
        isManagerProcess(processName)
    }

    val is64Process: Boolean by lazy {
        is64Bit()
    }

    private fun is64Bit(): Boolean {
        // Process.is64Bit exists from API 23 (M). Older versions use reflection and report false
        // if any step returns null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Process.is64Bit()
        } else {
            // 低版本通过反射VMRuntime判断
            this.loadClassByName("dalvik.system.VMRuntime")
                ?.invokeStaticMethod<Any>("getRuntime")
                ?.invokeForResult<Boolean>("is64Bit")
                ?: false
        }
    }

    /**
     * 从AMS获取进程名
     * 不成功会返回空
     */
    fun getProcessNameFromAMS(): String? {
        val activityThreadClass = this
            .loadClassByName("android.app.ActivityThread") ?: return null
        // A null application or process list ends the lookup with null, which lets processName
        // fall back to ActivityThread.
        val application = activityThreadClass.invokeStaticForResult<Application>("currentApplication") ?: return null
        val pid = Process.myPid()
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessList = activityManager.runningAppProcesses ?: return null
        appProcessList.forEach { appProcess ->
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    /**
     * 调用ActivityThread.currentProcessName()获取进程名
     */
    fun getProcessNameFromActivityThread(): String? {
        val activityThreadClass = this
            .loadClassByName("android.app.ActivityThread") ?: return null
        return activityThreadClass.invokeStaticForResult<String>("currentProcessName")
    }

    /**
     * 是否是Manager进程
     */
    fun isManagerProcess(processName: String): Boolean = processName.contains(":CoreManager")

    /**
     * 是否是Plugin进程
     */
    fun isPluginProcess(processName: String): Boolean = processName.contains(":AppPlugin")

    /**
     * 是否为趣盒进程
     */
    fun isQuHeProcess(processName: String): Boolean = isPluginProcess(processName) || isManagerProcess(processName)
}
