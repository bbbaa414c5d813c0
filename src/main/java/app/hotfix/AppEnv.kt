/*
 * Runs the hotfix upgrade flow for a host process. startUpgradeCheck drops processes outside the
 * allowed set, then on a background thread calls initialize, which opens shared preferences,
 * builds the UpgradeManager and resolves the current UpgradeConfig under a cross-process file
 * lock. performUpgradeCheck then asks the per-package ConfigProvider for the server config and
 * compares version codes. When the server is newer it downloads and verifies the package, hands it
 * to the UpgradeManager and creates a ProcessRestarter. sp, config and pluginLoader are lateinit
 * and set by initialize, so it must run before anything reads them.
 */
package app.hotfix

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.m4399.hotfix.utils.ProcessUtils
import com.pm.api.AppManagerHelper
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.concurrent.thread

internal object AppEnv {

    const val TAG = "UpgradeManager"

    /**
     * 是否调试阶段
     */
    const val DEBUG = true

    /**
     * 环境检测
     */
    private var checkedEnv = false

    /**
     * 是否开启热更测试模式
     */
    private var upgradeTestMode = false

    /**
     * True when configure already set the flag; otherwise it reads the system property through
     * reflection on SystemProperties. Only the exact value "true" counts, and any reflection
     * failure yields false. Nothing is cached, so each read repeats the reflective lookup.
     */
    private val isUpgradeTestMode: Boolean
        get() {
            if (upgradeTestMode) {
                return true
            }
            var testMode = false
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val value = ReflectUtil.invokeStaticMethod(clazz, "get", "log.tag.quhe.upgrade", "")
                testMode = "true" == value
            } catch (e: Exception) {
                // ignore
            }
            return testMode
        }

    /**
     * 是否为测试环境
     */
    internal val isTestConfig : Boolean by lazy {
        // Evaluated once on first access. Only the exact value "quhetest" enables it, and a
        // missing property or a reflection error leaves it false for the life of the process.
        var testMode = false
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val value = ReflectUtil.invokeStaticMethod(clazz, "get", "log.tag.quheconfig", "")
            testMode = "quhetest" == value
        } catch (e: Exception) {
        }
        testMode
    }

    /**
     * 受信任的宿主进程
     */
    private val trustedProcessName = mutableSetOf(
        "com.m4399.gamecenter",
        "com.m4399.gamecenter.shell:CoreManager",
        "com.xmcy.hykb",
        "com.hykb.yuanshenmap",
        "com.ssbq.vending"
    )

    /**
     * 是否为受信任的宿主进程
     */
    internal fun isTrustedProcess(context: Context): Boolean {
        val processName = context.packageName
        // Compares the running process name, not the package name, so a secondary process of a
        // listed package is rejected unless its full process name is in the set.
        return ProcessUtils.processName in trustedProcessName
    }

    /**
     * 不同应用注册的升级策略
     */
    internal val strategies = mutableMapOf<String, ConfigProvider>().apply {
        // Keyed by package name and looked up by strategy through currentPackage; each entry holds
        // its own provider instance, with two package names per provider type.
        put("com.m4399.gamecenter", GameCenterConfig())
        put("com.m4399.gamecenter.shell", GameCenterConfig())

        put("com.plugingame.demo", VendingConfigFetcher())
        put("com.ssbq.vending", VendingConfigFetcher())

        put("com.xmcy.hykb", UpgradeUrlProvider())
        put("com.hykb.yuanshenmap", UpgradeUrlProvider())
    }

    /**
     * 获取当前升级策略
     */
    internal val strategy: ConfigProvider
        get() = strategies[currentPackage] ?: GameCenterConfig()

    /**
     * 当前配置信息
     */
    lateinit var config: UpgradeConfig

    /**
     * Holds the placeholder until initialize copies the package name in, so strategy read before
     * that falls back to a new GameCenterConfig.
     */
    private var currentPackage =  "unknow"

    /**
     * 升级配置信息
     */
    lateinit var sp: SharedPreferences

    /**
     * 设备唯一标识缓存
     */
    var cachedDeviceId : String? = null

    /**
     * Resolved in three tiers: the in-memory cache, then the "udid" preference, then a fresh
     * random UUID that is written back asynchronously with apply(). It reads sp, so it needs
     * initialize to have run; otherwise the lateinit access throws.
     */
    val deviceId: String
        get() {
            if (cachedDeviceId.isNullOrEmpty()) {
                cachedDeviceId = sp.getString("udid", "")
                if (cachedDeviceId.isNullOrEmpty()) {
                    cachedDeviceId = UUID.randomUUID().toString()
                    sp.edit().putString("udid", cachedDeviceId).apply()
                }
            }
            return cachedDeviceId!!
        }
    /**
     * 升级管理器
     */
    lateinit var pluginLoader: UpgradeManager

    /**
     * 执行升级任务
     */
    internal fun startUpgradeCheck(context: Context) {
        // Untrusted processes return here without starting a thread.
        if (!isTrustedProcess(context)) {
            Logger.info(TAG, "current process:${ProcessUtils.processName}, packageName:${context.packageName} ignore upgrade")
            return
        }

        // Initialization and the check run on a new named thread, off the caller's thread; any
        // Exception is logged there and does not escape.
        thread(name = "CheckUpgrade") performUpgrade@{
            val logger = Logger
            val env = AppEnv
            logger.debug(TAG, "check upgrade in main process, checkedEnv:${env.checkedEnv}, upgradeTestMode:${env.isUpgradeTestMode}")
            try {
                env.initialize(context)
                // Test mode bypasses the hourly throttle and does not record checkTime.
                if (env.isUpgradeTestMode) {
                    env.performUpgradeCheck(context)
                    return@performUpgrade
                }

                // 上次检查的时间
                val lastCheckTime = env.sp.getLong("checkTime", 0L)
                val currentTimeMillis = System.currentTimeMillis()
                // Throttle of one hour. For example, lastCheckTime 1,000,000 and now 3,700,000
                // give 2,700,000 ms, which is below 3,600,000, so the check is skipped. On the
                // first run the stored value is 0, so the check goes ahead.
                if (currentTimeMillis - lastCheckTime < 60 * 60 * 1000L) {
                    logger.warn(TAG, "Ignore check upgrade, currentTimeMillis:$currentTimeMillis, lastCheckTime:$lastCheckTime")
                    return@performUpgrade
                }

                // checkTime is committed synchronously, but only after performUpgradeCheck
                // returns. That method catches its own Throwables, so a failed check still records
                // the time, while an exception from initialize skips recording.
                env.performUpgradeCheck(context)
                // 记录本次检查时间
                env.sp.edit().putLong("checkTime", currentTimeMillis).commit()
            } catch (e: Exception) {
                logger.warn(TAG, "invoke getAllGame error ", e)
            }
        }
    }

    /**
     * Stores the base URL and extra parameters on BaseConfigFetcher for the providers. Test mode
     * is set from the "isDebug" key and falls back to the current test-mode state when the key is
     * absent.
     */
    internal fun configure(url: String, param: Bundle) {
        BaseConfigFetcher.baseUrl = url
        BaseConfigFetcher.extras = param
        upgradeTestMode = param.getBoolean("isDebug", isUpgradeTestMode)
    }

    /**
     * 进程的初始化和配置获取操作
     */
    @Synchronized
    @Throws(IOException::class)
    fun initialize(context: Context): File {
        // Once a run has succeeded, later calls skip all setup and return the already resolved
        // config path.
        if (checkedEnv) {
            return File(config.path)
        }
        currentPackage = context.packageName
        sp =  context.getSharedPreferences("QuHe", Context.MODE_MULTI_PROCESS)
        pluginLoader = UpgradeManager(context, sp)

        // The lock file lives in the app's private files directory, so only processes of this
        // package contend for it.
        val lockFile = File(context.filesDir, "quhe/2.0.573/.lock")
        // 文件锁，避免多进程同时读写配置
        val processLock = FileLocker(lockFile)
        try {
            // checkUpgrade and resolveConfig both run while the lock is held, so these steps
            // cannot interleave across processes. The finally releases the lock even when either
            // call throws.
            processLock.lock()

            var isHostProcess = ProcessUtils.processName == context.packageName
            if (DEBUG) Logger.warn(TAG, "isHostProcess:$isHostProcess")
            // Only the main process, whose name equals the package name, runs checkUpgrade, and
            // only when isSoleUpgradeProcess finds no manager or plugin process running.
            if (isHostProcess && isSoleUpgradeProcess(context)) {
                pluginLoader.checkUpgrade()
            }

            config = pluginLoader.resolveConfig()
        } finally {
            processLock.unlock()
        }
        // Set only after config is assigned, so an initialize that throws runs its whole setup
        // again on the next call.
        checkedEnv = true
        return File(config.path)
    }

    private fun isSoleUpgradeProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infos = am.runningAppProcesses
        // A null process list is treated as no other process running, so the method returns true.
        if (infos != null) {
            for (info in infos) {
                if (ProcessUtils.isManagerProcess(info.processName)
                    || ProcessUtils.isPluginProcess(info.processName)
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 下载升级文件
     */
    private fun downloadUpgrade(serverConfig: UpgradeConfig): File {
        // 下载插件包
        val target = pluginLoader.getPluginFile(serverConfig.version)
        // The block goes to retry with a count of 3 and receives the attempt number as it. Each
        // attempt first reuses target when its MD5 already matches serverConfig.md5; otherwise it
        // downloads again, passing the expected MD5 to HttpUtil.
        retry("download", 3) {
            Logger.debug(TAG, "has new version, start download, times $it")
            // 缓存包存在直接使用
            if (target.exists() && target.md5() == serverConfig.md5) {
                Logger.debug(TAG, "本地文件已存在且MD5一致")
                return@retry
            }
            HttpUtil.downloadFile(serverConfig.url, target, serverConfig.md5)
        }

        Logger.debug(TAG, "Download file success to $target")

        return target
    }

    private fun notifyRemoteShell(upgradeNext: UpgradeConfig) {
        // 仅测试环境通知
        if (isTestConfig) {
            try {
                AppManagerHelper.INSTANCE.notifyUpgrade(upgradeNext.pkg, upgradeNext.versionCode, upgradeNext.version, upgradeNext.md5)
            }catch (e: Throwable){
                Logger.error(TAG, "notify remote shell error,", e)
            }
        }
    }

    /**
     * 是否已执行升级检查
     */
    private var checkDone = false

    /**
     * 检查升级信息
     */
    @Synchronized
    fun performUpgradeCheck(context: Context) {
        if (checkDone) {
            return
        }
        // Set before the try, so even a failed check is not repeated in this process.
        checkDone = true
        try {
            Logger.debug(TAG, "current config : $config")
            if (PluginHost.shouldSkipUpgrade(context)) {
                return
            }

            // 获取升级信息
            val serverConfig = strategy.fetchConfig(context)
            Logger.debug(TAG, "server version : $serverConfig")

            // Equal version codes count as up to date. For example, local 12 and server 12 skip
            // the download, and only 13 or higher proceeds. This path alone notifies the shell and
            // shuts the Logger down.
            if (config.versionCode >= serverConfig.versionCode) {
                Logger.info(TAG, "The current version is already up to date")
                notifyRemoteShell(config)
                Logger.shutdown()
                return
            }

            // 下载文件
            val target = downloadUpgrade(serverConfig)

            //升级处理
            pluginLoader.extractFromAsset(target, serverConfig)
            Logger.debug(TAG, "UpgradeNextTime:$serverConfig")
            // The instance is not stored; its registration as an Activity lifecycle callback on
            // the Application is what keeps it reachable.
            ProcessRestarter(context)
        } catch (e: Throwable) {
            Logger.error(TAG, "checkUpgrade error ${e.message}", e)
        }
    }
}
