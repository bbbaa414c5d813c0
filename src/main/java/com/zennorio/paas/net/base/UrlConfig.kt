/*
 * Holds the process-wide API and log server addresses, plus a backup API address to fail over to.
 * Non-empty Java system properties override these addresses both at startup and in init, and a
 * pinned API address disables the backup. switchDomain swaps the primary and backup addresses,
 * then re-runs init so the backup host and log address follow.
 */
package com.zennorio.paas.net.base

import android.net.Uri
import com.zennorio.paas.CGLogger
import kotlin.jvm.JvmField

object UrlConfig {

    const val HEADER_CUSTOM_BASE_URL = "custom_base_url"

    /**
     * 设置项（Java 系统属性）：设了就替代代码里和 init 传入的服务器地址，也不再用备用地址
     */
    const val BASE_URL_SETTING = "cloudgames.base.url"
    const val LOG_URL_SETTING = "cloudgames.log.url"

    /**
     * An unset or empty property gives null, so each ?: chain falls through to the next source.
     */
    private fun setting(key: String): String? = System.getProperty(key)?.takeIf { it.isNotEmpty() }

    /**
     * API 服务器
     */
    @JvmField
    var BASE_URL = setting(BASE_URL_SETTING) ?: "http://203.0.113.10:8066/cgapi/"

    @JvmField
    var BACKUP_URL = ""

    @JvmField
    var LOG_URL = setting(LOG_URL_SETTING) ?: setting(BASE_URL_SETTING) ?: "https://log.cloudplay.example/"

    @JvmField
    var BACKUP_HOST = ""

    //检测是否需要修改服务器地址
    fun checkChangeHost(rawHost: String): String? {
        // This is a substring test, so a partial host also matches and yields null; otherwise the
        // result is the current BASE_URL host.
        if (BASE_URL.contains(rawHost) || LOG_URL.contains(rawHost)) {
            return null
        }
        val uri = Uri.parse(BASE_URL) // BASE_URL 可能经过修改
        return uri.host
    }

    fun getBackUpHost(): String? {
        return if (BACKUP_HOST.isNotEmpty()) {
            BACKUP_HOST
        } else null
    }

    fun hasBackup(): Boolean {
        return BACKUP_URL.isNotEmpty()
    }

    fun init(baseUrl: String, backupUrl: String) {
        val pinned = setting(BASE_URL_SETTING)
        BASE_URL = pinned ?: baseUrl
        // 设置项指定的服务器不切换到备用地址
        BACKUP_URL = if (pinned != null) "" else backupUrl
        // An empty backup leaves BACKUP_HOST empty, so getBackUpHost then returns null.
        BACKUP_HOST = if (BACKUP_URL.isNotEmpty()) {
            Uri.parse(BACKUP_URL).host.toString()
        } else ""
        // 根据主服务器地址选择日志接口
        LOG_URL = setting(LOG_URL_SETTING) ?: setting(BASE_URL_SETTING) ?: if (baseUrl.contains("870") || baseUrl.contains("altcloud")) {
            "https://app2.altcloud.example/"
        } else {
            "https://log.cloudplay.example/"
        }
    }

    fun isLogUrl(host: String): Boolean {
        // Accepts either the whole log address text or just its host part.
        return LOG_URL.contentEquals(host) || Uri.parse(LOG_URL).host == host
    }

    fun switchDomain(): Boolean {
        // After a swap, the old primary becomes the backup, so a second call swaps back. When the
        // API address is pinned, BACKUP_URL is empty and nothing swaps.
        if (BACKUP_URL.isNotEmpty() && BASE_URL != BACKUP_URL) {
            val temp = BASE_URL
            BASE_URL = BACKUP_URL
            BACKUP_URL = temp
            init(BASE_URL, BACKUP_URL)
            CGLogger.instance.log("UrlConfig", "switchDomain , domain: $BASE_URL , backup: $BACKUP_URL")
            return true
        }
        return false
    }

}
