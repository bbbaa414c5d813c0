/*
 * The application object. It registers with the virtual-app manager as host first. onCreate then
 * sets up the shared libraries, copies the current server hosts into ServerConfig, hands ARouter
 * its route tables by reflection, and counts started and resumed activities. onCreate runs in each
 * process of the app, so the ":emulator" process goes through the same setup. The companion keeps
 * the instance and a process-wide force-killed flag.
 */
package com.mobile.cloudgames

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.urlconfig.UrlConfigManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.cloudgames.ui.SplashActivity
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.pm.api.AppManager
import com.pm.api.AppManagerHelper
import com.tencent.mmkv.MMKV

class ZennoRioApp : Application() {

    var isForeground = false
        private set
    var isEmulatorProcess = false
        private set
    var lastStoppedActivity: String? = null
    var stoppedActivityRecordPause = false
    private var startCount = 0
    private var resumeCount = 0

    fun getStartCount(): Int = startCount

    fun getResumeCount(): Int = resumeCount

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The virtual-app manager serves this app as its host once it is handed the application.
        AppManagerHelper.INSTANCE.attachBaseContext(this, SplashActivity::class.java.name, "", "", AppManager.Mode.HOST)
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // True only in the process named after the package with ":emulator" appended. The main
        // process and any other process leave it false.
        isEmulatorProcess = ProcessUtils.getCurrentProcessName() == "$packageName:emulator"
        Utils.init(this)
        MMKV.initialize(this)
        ZennoRioPrefs.init(this)
        initServerConfig()
        ARouter.init(this)
        // registerRoutes reaches into the router's internals, so it runs after ARouter.init has
        // set the router up.
        registerRoutes()
        Fresco.initialize(this, null, null, false)
        // The SDKs' pre-start; the splash starts them in full once the user agrees.
        InitDelegate.preInit(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // A count keeps the app in the foreground while it switches between its own
                // activities. Opening B from A starts B (count 2) before A stops (count 1), so the
                // value never drops to false in between.
                isForeground = ++startCount > 0
            }

            override fun onActivityResumed(activity: Activity) {
                // Stays 1 while an activity is in front, and falls to 0 between a pause and the
                // next resume.
                resumeCount++
            }

            override fun onActivityPaused(activity: Activity) {
                resumeCount--
            }

            override fun onActivityStopped(activity: Activity) {
                isForeground = --startCount > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The hosts of the current server environment (UrlConfigManager's), where the APIs read them. */
    private fun initServerConfig() {
        val config = UrlConfigManager.getCurrentConfig()
        ServerConfig.BASE_URL = config.baseUrl
        ServerConfig.LOGIN_URL = config.loginUrl
        ServerConfig.LOG_URL = config.logUrl
        ServerConfig.FORUM_URL = config.forumUrl
        ServerConfig.BASE_PAY_URL = config.basePayUrl
        ServerConfig.EMULATOR_LINK_URL = config.emulatorLinkUrl
    }

    /**
     * Hands the route tables to the router as ARouter's build-time register step does: no dex scan
     * finds them where the classes don't come from a dex file.
     */
    private fun registerRoutes() {
        // getDeclaredMethod reaches the private static register(String). If the router library
        // lacks that method, this throws NoSuchMethodException and onCreate fails.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each entry becomes a full class name, e.g. "Root$$app" gives
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app". In "$$$it" the first two
        // dollars stay literal and the third starts the template. The receiver is null because
        // register is static.
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
        // init looked for the router's own services (its interceptor service) before the tables
        // were in: it looks again now, as it does after a build-time register.
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }

    companion object {
        /**
         * Root entries carry a module's route groups and Providers entries its providers. A table
         * left out of this list is not registered by registerRoutes.
         */
        private val ROUTE_TABLES = listOf(
            "Root\$\$app", "Root\$\$basemodule", "Root\$\$commentmodule", "Root\$\$commonmodule",
            "Root\$\$emulatorModule", "Root\$\$emulatorlinkmodule", "Root\$\$findmodule",
            "Root\$\$forummodule", "Root\$\$gamemodule", "Root\$\$h5module", "Root\$\$minemodule",
            "Root\$\$socialmodule", "Root\$\$teammodule", "Root\$\$virtualmodule",
            "Providers\$\$commentmodule", "Providers\$\$emulatorModule", "Providers\$\$emulatorlinkmodule",
            "Providers\$\$findmodule", "Providers\$\$forummodule", "Providers\$\$gamemodule",
            "Providers\$\$h5module", "Providers\$\$minemodule", "Providers\$\$socialmodule",
            "Providers\$\$teammodule", "Providers\$\$virtualmodule",
            "Root\$\$arouterapi", "Providers\$\$arouterapi"
        )

        /**
         * Set at the start of onCreate. Calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: ZennoRioApp
        /**
         * Kept only in memory, so every new process starts with it false.
         */
        private var forceKilled = false

        @JvmStatic
        fun getInstance(): ZennoRioApp = app

        val isForceKilled: Boolean
            get() = forceKilled

        @JvmStatic
        fun setForceKilled(killed: Boolean) {
            forceKilled = killed
        }
    }
}
