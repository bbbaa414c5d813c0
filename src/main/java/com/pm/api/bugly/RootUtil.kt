/*
 * Detects root from the build tags and a fixed list of su paths. Null tags count as no match, and
 * the path scan stops at the first file that exists.
 */
package com.pm.api.bugly

import android.os.Build
import java.io.File

object RootUtil {
    private val SU_PATHS = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    )

    /** 系统以测试密钥签名，或装有 su，即视为已 root */
    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
