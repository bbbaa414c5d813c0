/*
 * Collects a snapshot of the device for a crash report. It records brand and model, Android
 * release and API level, CPU ABI, free RAM and free internal storage with their percentages, root
 * status and network type. All of these go into one JSON object. Every value is read fresh on each
 * call to getDeviceInfoJsonObject, through helper functions local to it.
 */
package com.pm.api.bugly.bean

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import android.util.Log
import com.pm.api.bugly.RootUtil
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject
import util.NetworkUtil

/**
 * 当前设备信息
 */
data class DeviceInfo(val context: Context) {

    @Throws(IOException::class, JSONException::class)
    fun getDeviceInfoJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        //系统信息
        val deviceModel = Build.BRAND + " " + Build.MODEL
        //1.systemInfo
        jsonObject.put("deviceModel", deviceModel)
        //2.SDK版本
        val appVersion = "Android " + Build.VERSION.RELEASE + ",Level " + Build.VERSION.SDK_INT
        //2.appVersion
        jsonObject.put("deviceVersion", appVersion)

        //3.CpuAbi
        fun getCpuAbi(): String {
            // Declared outside the try so the catch can destroy the process if reading its output
            // fails.
            var process: Process? = null
            return try {
                process =
                    Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
                // The whole output is returned as UTF-8 text without trimming; any exception falls
                // back to "unKnown CpuAbi".
                process.inputStream.use {
                    return@use String(it.readBytes(), Charsets.UTF_8)
                }
            } catch (e: Exception) {
                if (process != null) {
                    process.destroy()
                }
                e.printStackTrace()
                "unKnown CpuAbi"
            }
        }

        jsonObject.put("cpuAbi", getCpuAbi())

        //可用内存
        fun getAvailableMemory(context: Context): String {
            // Only the first line of /proc/meminfo is read, taken as the total-memory line with a
            // kB count as its second token.
            val localBufferedReader =
                BufferedReader(FileReader("/proc/meminfo"), 8192)
            val memTotalLine: String = localBufferedReader.readLine()
            val arrayOfString = memTotalLine.split("\\s+".toRegex()).toTypedArray()
            for (part in arrayOfString) {
                Log.i(memTotalLine, "$part\t")
            }
            // kB times 1024 gives bytes, e.g. "MemTotal: 3800000 kB" gives 3,891,200,000; a line
            // in another format throws here, and the exception leaves getDeviceInfoJsonObject.
            val initial_memory = arrayOfString[1].toInt().toLong() * 1024
            localBufferedReader.close()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val availableMemory = memoryInfo.availMem
            // Percent is available bytes over total, e.g. 1,945,600,000 of 3,891,200,000 appends
            // "(50.00%)" to the formatted size.
            return Formatter.formatFileSize(context, availableMemory) + "(" + DecimalFormat(
                "0.00"
            ).format(availableMemory.toFloat() / initial_memory * 100f) + "%)"
        }

        jsonObject.put(
            "availableRam",
            getAvailableMemory(context)
        )
        //可用ROM
        fun getAvailableInternalMemorySize(context: Context): String? {
            //获取内部存储路径
            val sdcardDir = Environment.getDataDirectory()
            //获取StatFs对象
            val stat = StatFs(sdcardDir.path)
            //可用数量
            val available = stat.availableBlocksLong
            //每个block所占字节数
            val statSize = stat.blockSizeLong
            //磁盘容量
            val totalCount = stat.blockCountLong
            //得出可用的剩余磁盘容量
            val availableSize = statSize * available
            // The percentage uses block counts, which gives the same ratio as bytes because block
            // size cancels, e.g. 2,500 of 10,000 blocks gives "25.00%".
            val availableLong = Formatter.formatFileSize(context, availableSize)
            val percent =
                DecimalFormat("0.00").format(available.toFloat() / totalCount * 100f)
            return "$availableLong($percent%)"
        }

        jsonObject.put(
            "availableRom",
            getAvailableInternalMemorySize(context)
        )
        //是否root
        jsonObject.put(
            "isRoot", RootUtil.isDeviceRooted()
        )

        fun getNetworkType(context: Context): String {
            return NetworkUtil.Companion.getNetworkType(context)
        }

        jsonObject.put(
            "netWorkApn",
            getNetworkType(context)
        )
        return jsonObject
    }
}
