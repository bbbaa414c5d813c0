// Plain stand-in for the virtual-app runtime's com.pm.api.DefaultAppManager, which AppManagerHelper
// loads through HotFixManager from the runtime's plug-in file: the runtime installs apps and runs
// them in processes of its own, which can't be had here. It keeps an install as the runtime does,
// a copy of the APK among the host's files (an install of a file that is no APK fails), and takes
// the start of an installed app as its launch, after which isAppRunning answers true for it. The
// members the launch doesn't call answer nothing.
package com.pm.api

import android.os.Bundle
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.zip.ZipFile

class DefaultAppManager private constructor() : AppManager by unanswered {

    private var mode: AppManager.Mode? = null

    private fun apk(packageName: String) = File(AppManagerHelper.app!!.filesDir, "runtime/$packageName.apk")

    private fun launched(packageName: String) = File(AppManagerHelper.app!!.filesDir, "runtime/$packageName.launched")

    override fun setTheForceMode(mode: AppManager.Mode?) {
        this.mode = mode
    }

    override fun isInstall(packageName: String) = apk(packageName).exists()

    override fun isInstall(packageName: String, bundle: Bundle) = isInstall(packageName)

    override fun install(packageName: String, apkPath: String, extraInfo: Bundle) {
        ZipFile(apkPath).use { requireNotNull(it.getEntry("AndroidManifest.xml")) { "$apkPath is no APK" } }
        File(apkPath).copyTo(apk(packageName), overwrite = true)
    }

    override fun isAppRunning(packageName: String) = launched(packageName).exists()

    override fun isAppRunning(packageName: String, bundle: Bundle) = isAppRunning(packageName)

    override fun start(packageName: String, gameBundle: Bundle, checkPermission: Boolean, flags: IntArray) {
        check(isInstall(packageName)) { "$packageName is not installed" }
        launched(packageName).createNewFile()
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultAppManager()
    }
}

/** The members the stand-in doesn't take: their interface bodies where they have one, else nothing. */
private val unanswered = Proxy.newProxyInstance(
    AppManager::class.java.classLoader, arrayOf(AppManager::class.java),
    InvocationHandler { proxy, method, args ->
        if (method.isDefault) InvocationHandler.invokeDefault(proxy, method, *(args ?: arrayOf())) else null
    }
) as AppManager
