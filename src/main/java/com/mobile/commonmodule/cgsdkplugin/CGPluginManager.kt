/*
 * Creates the cloud game SDK manager once and hands back that same instance on every later call.
 * The first call builds its config from the access keys in Constant and from the current URL
 * config's cloud game base and backup URLs. It then initialises the manager with the application
 * context. checkPluginState ensures that manager exists before running the caller's next step.
 */
package com.mobile.commonmodule.cgsdkplugin

import android.app.Application
import app.urlconfig.UrlConfigManager
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.zennorio.paas.ZennoRioSdkManager

/**
 * 云游戏插件的加载：插件(com.zennorio.paas)随应用一起打包，总是已下载；
 * 第一次加载时创建它的 ZennoRioSdkManager，用当前地址配置的云游戏域名和密钥初始化。
 */
object CGPluginManager {

    private var manager: ZennoRioSdkManagerInterface? = null

    @JvmStatic
    @Synchronized
    fun loadGameCGManager(): ZennoRioSdkManagerInterface? {
        manager?.let { return it }
        val urls = UrlConfigManager.getCurrentConfig()
        val config = CZennoRioInitialConfig.Builder()
            .setKey(Constant.aliAccessKey)
            .setSecret(Constant.aliAccessSecret)
            .setYjKey(Constant.yjAccessKey)
            .setYjSecret(Constant.yjAccessSecret)
            .setCgBaseUrl(urls.cgUrl)
            .setCgBackupUrl(urls.cgStandbyUrl)
            .build()
        // The manager is cached only after init returns, so an init that throws leaves the field
        // null and the next call tries again.
        return ZennoRioSdkManager().also {
            it.init(ServiceRegistry.mAppService.applicationContext as Application, config)
            manager = it
        }
    }

    /** 插件随应用打包，无需下载 */
    @JvmStatic
    fun checkDownload(): Boolean = true

    /** 插件加载好后执行 next */
    @JvmStatic
    fun checkPluginState(next: () -> Unit) {
        // The returned manager is ignored, and next runs right away on the caller's thread.
        loadGameCGManager()
        next()
    }
}
