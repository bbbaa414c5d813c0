/*
 * Routes AppManager calls through one facade object. reset() builds a dynamic proxy over the
 * AppManager interface with ProxyHandler, wraps it in this class and publishes the result as
 * INSTANCE, and most overrides pass each call straight to that proxy. The companion holds
 * process-wide state shared by these paths: the Application and the host and shell package names
 * recorded by attachBaseContext, the lazily loaded defaultAppManager and the forced mode given to
 * it, plus volatile flags, a task list and a one-shot latch. checkProcess decides whether a call
 * may run in the current process, and defaultValue supplies a neutral result for a return type.
 * attachBaseContext should run first, because install and checkProcess dereference app with !!.
 */
package com.pm.api

import android.app.Application
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View

import com.m4399.hotfix.utils.ProcessUtils
import com.pm.api.callback.OnUpgrade
import com.pm.api.compat.login.OAuthCallback
import com.pm.api.core.AppCallback
import com.pm.api.googlesupport.GoogleCheckListener
import com.pm.api.intercept.Interceptor
import com.pm.api.stack.StackCallBack
import com.pm.api.transfer.TransferCallBack

import app.hotfix.HotFixManager
import app.hotfix.LogUtil
import app.hotfix.UpgradeEntry

import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Thin decorator: every member forwards to wrapper, the proxy built in reset(). The exceptions are
 * the statics captured in attachBaseContext and the UpgradeEntry calls in install, setUdId and
 * setUpgradeInfo. The constructor is private, so reset() is the only place an instance is built.
 */
class AppManagerHelper private constructor(private val wrapper: AppManager) : AppManager {
    /**
     * Companion properties are initialized in declaration order. When INSTANCE = reset() runs
     * during class initialization, everything declared above it already has its initial value.
     * Everything below it (hotFixIniting, delayOperation, hotFixCountDownLatch) still holds the
     * JVM default of false or null.
     */
    companion object {

        /**
         * Set by attachBaseContext, which uses the application's own package name when it is
         * passed an empty name. Until then it keeps its initial value, and, being public, it can
         * also be written from outside.
         */
        var hostPackageName: String = ""

        /**
         * Stored exactly as attachBaseContext receives it. checkProcess accepts a process whose
         * name equals this value.
         */
        internal var shellPackageName: String = ""

        /**
         * Cleared on every reset() and filled by createDefaultAppManager. While it is non-null,
         * createDefaultAppManager returns at once.
         */
        internal var defaultAppManager: AppManager? = null

        /**
         * Recorded by attachBaseContext. checkProcess and install read it with !!, so they throw
         * NullPointerException if it is still null when they reach that read.
         */
        internal var app: Application? = null

        /**
         * Given to the default manager when createDefaultAppManager loads it. Assigning it
         * afterwards does not reach a manager that is already loaded, and setTheForceMode below
         * forwards a mode without updating this field.
         */
        var forceMode: AppManager.Mode? = null

        /**
         * Fixed, read-only set of nine package names.
         */
        val hostPkgNames: Set<String> = setOf("com.plugingame.demo", "com.plugingame.demo.shell",
            "com.m4399.gamecenter", "com.m4399.gamecenter.shell",
            "com.mobile.cloudgames", "com.mobile.cloudgames.qhgames",
            "com.xmcy.hykb", "com.hykb.yuanshenmap", "com.ssbq.vending")

        /**
         * Its 0L initializer runs before the INSTANCE initializer, so the time written by reset()
         * survives. If it were declared after INSTANCE, its initializer would run later and wipe
         * that time back to 0.
         */
        internal var startTime = 0L

        /**
         * Any later reset() swaps in a new helper here. Code still holding the old reference keeps
         * calling through the old proxy.
         */
        var INSTANCE: AppManager = reset()

        /**
         * Volatile, so a write made on one thread is seen by reads on other threads without
         * further locking.
         */
        @Volatile
        internal var hotFixIniting = false

        /**
         * Iteration over a copy-on-write list works on a snapshot, so Runnables can be appended
         * while another thread walks the list. Because it is a nullable volatile var, it can be
         * replaced, or set to null, in one write that other threads see.
         */
        @Volatile
        internal var delayOperation: CopyOnWriteArrayList<Runnable>? = CopyOnWriteArrayList()

        /**
         * Count of one: a single countDown() releases every thread waiting in await(). A latch
         * can't be re-armed, so once released it stays open across later reset() calls.
         */
        internal val hotFixCountDownLatch = CountDownLatch(1)

        /**
         * Each call drops the loaded default manager and publishes a new proxy-backed helper.
         * startTime is set only on the first call.
         */
        internal fun reset(): AppManager {
            // This guard keeps the earliest start time across repeated resets.
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            // Clearing the manager here makes the next createDefaultAppManager call load a fresh
            // one instead of returning early.
            defaultAppManager = null
            // Every call goes through the proxy, which loads the runtime (HotFixManager.init) and
            // forwards to the default manager once it is loaded
            val proxy = Proxy.newProxyInstance(AppManagerHelper.javaClass.classLoader, arrayOf(AppManager::class.java),
                ProxyHandler()) as AppManager
            // Stores the helper before returning, so INSTANCE already refers to it when the log
            // line runs. The companion initializer then assigns the same object a second time.
            INSTANCE = AppManagerHelper(proxy)
            // Logged on every call, not only the first, together with the current process name.
            Log.w("AppManagerHelper",
                "first time call AppManagerHelper.INSTANCE, process:" + ProcessUtils.processName)
            return INSTANCE
        }

        /**
         * Returns true in an allowed process. Otherwise it returns false for a method declared
         * void, and throws IllegalStateException naming the host, shell and current process for
         * any method that has a return value.
         */
        internal fun checkProcess(method: Method): Boolean {
            val currentProcessName = ProcessUtils.processName
            // A process is allowed when ProcessUtils flags it or its name equals the host, shell
            // or application package name. The || chain stops at the first match, so app!! is
            // evaluated only when the first three tests fail. For example, a process named after
            // the host package matches the second test and never reads app.
            val inQuHeProcess = ProcessUtils.isQuHeProcess || currentProcessName == hostPackageName || currentProcessName == shellPackageName || currentProcessName == app!!.packageName
            if (inQuHeProcess) {
                return true
            }
            // Both the boxed Void class and the primitive void type are tested, since a Kotlin
            // Unit or Java void method reports Void.TYPE. For example, killAllProcess called from
            // another process gives false, while getAllGame called there throws.
            if (method.returnType == Void::class.java || method.returnType == Void.TYPE) {
                return false
            } else {
                throw IllegalStateException("hostPackageName:" + hostPackageName + ", shellPackageName:" + shellPackageName +
                    ", 当前进程 " + currentProcessName + " 非趣核进程, 不要调用趣核相关的接口")
            }
        }

        /**
         * Idempotent: it returns when a manager is already loaded. Otherwise it loads
         * DefaultAppManager through HotFixManager's class loading, reads that class's static
         * INSTANCE field reflectively and applies forceMode to the result.
         */
        internal fun createDefaultAppManager() {
            if (defaultAppManager != null) {
                return
            }
            try {
                val defaultAppManagerClass = HotFixManager.loadClass("com.pm.api.DefaultAppManager")
                val declaredField = defaultAppManagerClass.getDeclaredField("INSTANCE")
                // Opens access in case the field is not public.
                declaredField.isAccessible = true
                defaultAppManager = declaredField.get(null) as AppManager
                // Runs after the assignment, so if setTheForceMode throws, defaultAppManager stays
                // set but without the mode.
                defaultAppManager!!.setTheForceMode(forceMode)
            } catch (thr: Throwable) {
                LogUtil.error("AppManagerHelper", "createDefaultAppManager fail : " + thr.message)
            }
        }

        /**
         * Returns a neutral value for a method's return type, chosen by the first matching branch,
         * so the branch order decides how the value is boxed. Any type that no branch matches,
         * such as String or Bundle, gets null.
         */
        internal fun defaultValue(method: Method): Any? {
            val returnType = method.returnType
            when {
                // Covers both primitive boolean and java.lang.Boolean, which get false.
                returnType == Boolean::class.javaPrimitiveType || returnType == Boolean::class.java ||
                    returnType == Boolean::class.javaObjectType -> return false
                // Tested before the Number branch because java.lang.Long extends Number, and that
                // branch returns an Int 0. An Integer cannot be unboxed as a long result. For
                // example, fileCRC32 gets 0L here.
                returnType == Long::class.javaPrimitiveType || returnType == Long::class.javaObjectType -> return 0L
                // Matches boxed numeric classes such as Integer, whose superclass is Number.
                // Primitive types have no superclass, so they fall through to later branches.
                returnType.superclass == Number::class.java || returnType.superclass == Number::class.java -> return 0
                // Any array type gets an empty Object array.
                returnType.isArray -> return arrayOf<Any>()
                // Kotlin List, Map and Set, mutable or not, compile to the java.util interfaces,
                // so these tests match methods declared with them. For example, getAllGame gets an
                // empty list.
                returnType == List::class.java -> return emptyList<Any>()
                returnType == List::class.java -> return Collections.emptyList<Any>()
                returnType == Map::class.java -> return emptyMap<Any, Any>()
                returnType == MutableMap::class.java -> return emptyMap<Any, Any>()
                returnType == Set::class.java -> return emptySet<Any>()
                returnType == MutableSet::class.java -> return emptySet<Any>()
                // Primitives not matched above end here. For example, getVersionCode returns
                // primitive int, whose superclass is null, so it skips the Number branch and gets
                // 0 here.
                returnType.isPrimitive -> return 0
                else -> return null
            }
        }
    }

    /**
     * Overrides from here on pass their arguments straight to wrapper and return its result
     * unchanged, except where a comment notes extra work.
     */
    override fun acquireContentProviderClient(name: String): ContentProviderClient? {
        return wrapper.acquireContentProviderClient(name)
    }

    override fun acquireUnstableContentProviderClient(name: String): ContentProviderClient? {
        return wrapper.acquireUnstableContentProviderClient(name)
    }

    override fun addWhitePackageName(packageName: String) {
        wrapper.addWhitePackageName(packageName)
    }


    override fun addWhitePackageNamePrefix(packageName: String) {
        wrapper.addWhitePackageNamePrefix(packageName)
    }

    /**
     * Stores the Application and package names in the companion and initializes LogUtil before
     * forwarding, so the forwarded call already sees them. mode is forwarded but not stored, and
     * forceMode is a separate setting.
     */
    override fun attachBaseContext(app_: Application, launchActivity: String, hostPackageName_: String,
                                   shellPackageName_: String, mode: AppManager.Mode) {
        app = app_
        hostPackageName = hostPackageName_
        // For example, an empty host name with application package "a.b" leaves hostPackageName as
        // "a.b". That resolved value, not the raw argument, is what gets passed on.
        if (hostPackageName_.isEmpty()) {
            hostPackageName = app_.packageName
        }
        shellPackageName = shellPackageName_
        LogUtil.init(app_)
        wrapper.attachBaseContext(app_, launchActivity, hostPackageName, shellPackageName, mode)
    }

    override fun clearAppData(packageName: String) {
        wrapper.clearAppData(packageName)
    }

    override fun deleteApk(pkg: String, is64App: Boolean): Boolean {
        return wrapper.deleteApk(pkg, is64App)
    }

    override fun createShortcut(activityContext: Context, gamePkgName: String, intent: Intent?) {
        wrapper.createShortcut(activityContext, gamePkgName, intent)
    }

    override fun createShortcutWithLabel(activityContext: Context, label: String, bitmap: Bitmap, gamePkgName: String, intent: Intent?) {
        wrapper.createShortcutWithLabel(activityContext, label, bitmap, gamePkgName, intent)
    }

    override fun deleteOldGameData(packageNames: List<String>) {
        wrapper.deleteOldGameData(packageNames)
    }

    override fun fileCRC32(apkFile: File): Long {
        return wrapper.fileCRC32(apkFile)
    }

    override fun finishAllActivity(packageName: String) {
        wrapper.finishAllActivity(packageName)
    }

    override fun finishAllMiniGameActivity(keepPkgs: List<String>) {
        wrapper.finishAllMiniGameActivity(keepPkgs)
    }

    override fun generateApkFD(packageName: String, cpuBit: Int): ParcelFileDescriptor {
        return wrapper.generateApkFD(packageName, cpuBit)
    }

    override fun generateApkFile(packageName: String, cpuBit: Int): File {
        return wrapper.generateApkFile(packageName, cpuBit)
    }

    override fun generateApkRandomAccessFile(packageName: String, cpuBit: Int): RandomAccessFile {
        return wrapper.generateApkRandomAccessFile(packageName, cpuBit)
    }

    override fun generateAppDataPath(packageName: String): File {
        return wrapper.generateAppDataPath(packageName)
    }

    override fun generateAppDataPath(packageName: String, bundle: Bundle): File {
        return wrapper.generateAppDataPath(packageName, bundle)
    }

    override fun generateFixDexFD(versionName: String): ParcelFileDescriptor {
        return wrapper.generateFixDexFD(versionName)
    }

    override fun generateFixDexFile(versionName: String): File {
        return wrapper.generateFixDexFile(versionName)
    }

    override fun generateFixDexRandomAccessFile(versionName: String): RandomAccessFile {
        return wrapper.generateFixDexRandomAccessFile(versionName)
    }

    override fun generateGoogleFrameZipPath(): String {
        return wrapper.generateGoogleFrameZipPath()
    }

    override fun generateObbFD(packageName: String, obbName: String, cpuBit: Int): ParcelFileDescriptor {
        return wrapper.generateObbFD(packageName, obbName, cpuBit)
    }

    override fun generateObbFile(packageName: String, obbName: String, cpuBit: Int): File {
        return wrapper.generateObbFile(packageName, obbName, cpuBit)
    }

    override fun generateObbRandomAccessFile(packageName: String, obbName: String, cpuBit: Int): RandomAccessFile {
        return wrapper.generateObbRandomAccessFile(packageName, obbName, cpuBit)
    }

    override fun generateZipFD(packageName: String, cpuBit: Int): ParcelFileDescriptor {
        return wrapper.generateZipFD(packageName, cpuBit)
    }

    override fun generateZipFile(packageName: String, cpuBit: Int): File {
        return wrapper.generateZipFile(packageName, cpuBit)
    }

    override fun generateZipRandomAccessFile(packageName: String, cpuBit: Int): RandomAccessFile {
        return wrapper.generateZipRandomAccessFile(packageName, cpuBit)
    }

    override fun getAllGame(): List<String> {
        return wrapper.getAllGame()
    }

    override fun getAllGame(inShell: Boolean): List<String> {
        return wrapper.getAllGame(inShell)
    }

    override fun getAppCallback(): AppCallback {
        return wrapper.getAppCallback()
    }

    override fun getAppObbPath(packageName: String, cpuBit: Int): String {
        return wrapper.getAppObbPath(packageName, cpuBit)
    }

    override fun getGameBitmap(pkg: String): Bitmap {
        return wrapper.getGameBitmap(pkg)
    }

    override fun getGameDataFiles(packageName: String): Bundle {
        return wrapper.getGameDataFiles(packageName)
    }

    override fun getGameLabel(pkg: String): String {
        return wrapper.getGameLabel(pkg)
    }

    override fun getLauncherActivityInfo(packageName: String): ActivityInfo {
        return wrapper.getLauncherActivityInfo(packageName)
    }

    override fun getLogger(): Logger {
        return wrapper.getLogger()
    }

    /**
     * Declares the checked exception for Java callers. A NameNotFoundException thrown by wrapper
     * propagates unchanged.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getPackageInfo(packageName: String): PackageInfo {
        return wrapper.getPackageInfo(packageName)
    }

    override fun getPackageInfo(packageName: String, bundle: Bundle): PackageInfo {
        return wrapper.getPackageInfo(packageName, bundle)
    }

    override fun getPackageName(): String {
        return wrapper.getPackageName()
    }

    override fun getPreviewDrawable(): Drawable? {
        return wrapper.getPreviewDrawable()
    }

    override fun getRealPath(path: String): String {
        return wrapper.getRealPath(path)
    }

    override fun getRunningApps(status: Int): List<String> {
        return wrapper.getRunningApps(status)
    }

    override fun getStartIntent(packageName: String, gameBundle: Bundle): Intent? {
        return wrapper.getStartIntent(packageName, gameBundle)
    }

    override fun getStartIntentByIntent(gameIntent: Intent): Intent? {
        return wrapper.getStartIntentByIntent(gameIntent)
    }

    override fun getStartLoadingView(): View? {
        return wrapper.getStartLoadingView()
    }

    override fun getStartParam(): Bundle? {
        return wrapper.getStartParam()
    }

    override fun getStartParam(packageName: String): Bundle? {
        return wrapper.getStartParam(packageName)
    }

    override fun getStartParamWithUser(pkg: String, userName: String): Bundle? {
        return wrapper.getStartParamWithUser(pkg, userName)
    }

    override fun getVersionCode(): Int {
        return wrapper.getVersionCode()
    }

    override fun getVersionName(): String {
        return wrapper.getVersionName()
    }

    override fun hasOldGameData(packageName: String): Boolean {
        return wrapper.hasOldGameData(packageName)
    }

    /**
     * Starts the upgrade check before forwarding the install. app!! throws NullPointerException if
     * attachBaseContext has not stored an Application yet.
     */
    override fun install(packageName: String, apkPath: String, extraInfo: Bundle) {
        UpgradeEntry.startUpgradeCheck(app!!)
        wrapper.install(packageName, apkPath, extraInfo)
    }

    override fun installGoogleFrame() {
        wrapper.installGoogleFrame()
    }

    override fun installMode(packageName: String): AppManager.Mode {
        return wrapper.installMode(packageName)
    }

    override fun installModePre(cpuBit: Int, recommendBit: Int): AppManager.Mode {
        return wrapper.installModePre(cpuBit, recommendBit)
    }

    override fun is64Bit(packageName: String): Boolean {
        return wrapper.is64Bit(packageName)
    }

    override fun isAppRunning(packageName: String): Boolean {
        return wrapper.isAppRunning(packageName)
    }

    override fun isAppRunning(packageName: String, bundle: Bundle): Boolean {
        return wrapper.isAppRunning(packageName, bundle)
    }

    override fun isAppRunningWithUser(packageName: String, userName: String): Boolean {
        return wrapper.isAppRunningWithUser(packageName, userName)
    }

    override fun isAppStarting(packageName: String, bundle: Bundle): Boolean {
        return wrapper.isAppStarting(packageName, bundle)
    }

    override fun isGoogleFrameInstalled(): Boolean {
        return wrapper.isGoogleFrameInstalled()
    }

    override fun isInstall(packageName: String, bundle: Bundle): Boolean {
        return wrapper.isInstall(packageName, bundle)
    }

    override fun isInstall(packageName: String): Boolean {
        return wrapper.isInstall(packageName)
    }

    override fun isMiniGame(pkg: String): Boolean {
        return wrapper.isMiniGame(pkg)
    }

    override fun isShortcutExit(gamePkgName: String, label: String): Boolean {
        return wrapper.isShortcutExit(gamePkgName, label)
    }

    override fun isShortcutExit(gamePkgName: String): Boolean {
        return wrapper.isShortcutExit(gamePkgName)
    }

    override fun killAllGameProcess() {
        wrapper.killAllGameProcess()
    }

    override fun killAllGameProcess2(keepPkgs: List<String>) {
        wrapper.killAllGameProcess2(keepPkgs)
    }

    override fun killAllProcess() {
        wrapper.killAllProcess()
    }

    override fun killAllProcessInBg(): Boolean {
        return wrapper.killAllProcessInBg()
    }

    override fun killAppByPkg(packageName: String) {
        wrapper.killAppByPkg(packageName)
    }

    override fun killAppByPkgWithUser(packageName: String, userName: String) {
        wrapper.killAppByPkgWithUser(packageName, userName)
    }

    override fun killCoreManagerProcess() {
        wrapper.killCoreManagerProcess()
    }

    override fun killMiniGame(keepPkgs: List<String>) {
        wrapper.killMiniGame(keepPkgs)
    }

    override fun notifyUpgrade(pkg: String, versionCode: Int, versionName: String, md5: String) {
        wrapper.notifyUpgrade(pkg, versionCode, versionName, md5)
    }

    override fun oldGameDataSpace(packageNames: List<String>): Long {
        return wrapper.oldGameDataSpace(packageNames)
    }

    /**
     * The parameter shadows the companion's app. It is forwarded but never stored, so only
     * attachBaseContext sets the companion field.
     */
    override fun onCreate(app: Application) {
        wrapper.onCreate(app)
    }

    override fun permissionCheck(permission: String): Boolean {
        return wrapper.permissionCheck(permission)
    }

    override fun permissionRequest(activityContext: Context) {
        wrapper.permissionRequest(activityContext)
    }

    override fun preLoadGoogleFrame() {
        wrapper.preLoadGoogleFrame()
    }

    override fun preStartPlugin(packageName: String) {
        wrapper.preStartPlugin(packageName)
    }

    override fun registerAppCallback(callback: AppCallback) {
        wrapper.registerAppCallback(callback)
    }

    override fun registerExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        wrapper.registerExceptionHandler(handler)
    }

    override fun registerGameLoginCallback(callback: OAuthCallback) {
        wrapper.registerGameLoginCallback(callback)
    }

    override fun registerGoogleLoadListener(listener: GoogleCheckListener) {
        wrapper.registerGoogleLoadListener(listener)
    }

    override fun registerHandlerCallback(what: Int, callback: Handler.Callback) {
        wrapper.registerHandlerCallback(what, callback)
    }

    override fun registerInstallingActivity(intent: Intent) {
        wrapper.registerInstallingActivity(intent)
    }

    override fun registerLogger(logger: Logger) {
        wrapper.registerLogger(logger)
    }

    override fun registerOnGameUpgrade(onUpgrade: OnUpgrade) {
        wrapper.registerOnGameUpgrade(onUpgrade)
    }

    override fun registerServiceIH(serviceName: String, methodName: String, interceptor: Interceptor) {
        wrapper.registerServiceIH(serviceName, methodName, interceptor)
    }

    override fun registerStackCallBack(callback: StackCallBack) {
        wrapper.registerStackCallBack(callback)
    }

    override fun removeGoogleFrame() {
        wrapper.removeGoogleFrame()
    }

    override fun setAppId(appId: String) {
        wrapper.setAppId(appId)
    }

    override fun setPreviewDrawable(drawable: Drawable) {
        wrapper.setPreviewDrawable(drawable)
    }

    override fun setStartLoadingView(view: View) {
        wrapper.setStartLoadingView(view)
    }

    /**
     * Only forwards the mode. The companion forceMode used by createDefaultAppManager stays as it
     * was.
     */
    override fun setTheForceMode(mode: AppManager.Mode?) {
        wrapper.setTheForceMode(mode)
    }

    override fun setUdId(udId: String) {
        // Forwarding comes first, so if the wrapper call throws, UpgradeEntry never caches the id.
        wrapper.setUdId(udId)
        // Besides being forwarded, the id is cached in UpgradeEntry.
        UpgradeEntry.setCachedDeviceId(udId)
    }

    override fun setUpgradeInfo(url: String, param: Bundle) {
        // Handled entirely by UpgradeEntry; the manager behind wrapper never receives this
        // call.
        UpgradeEntry.configure(url, param)
    }

    override fun shortCutPermissionCheck(): Int {
        return wrapper.shortCutPermissionCheck()
    }

    override fun showLog() {
        wrapper.showLog()
    }

    override fun space(packageName: String, bundle: Bundle): Long {
        return wrapper.space(packageName, bundle)
    }

    override fun space(packageName: String): Long {
        return wrapper.space(packageName)
    }

    override fun start(packageName: String, gameBundle: Bundle, checkPermission: Boolean,
                       flags: IntArray) {
        wrapper.start(packageName, gameBundle, checkPermission, flags)
    }

    override fun startByIntent(gameIntent: Intent) {
        wrapper.startByIntent(gameIntent)
    }

    override fun startForResultByIntent(gameIntent: Intent, requestCode: Int) {
        wrapper.startForResultByIntent(gameIntent, requestCode)
    }

    override fun startInstalling(context: Context, path: String, pkg: String,
                                 version: Int): Boolean {
        return wrapper.startInstalling(context, path, pkg, version)
    }

    override fun startProcess(packageName: String, init: Boolean) {
        wrapper.startProcess(packageName, init)
    }

    /**
     * The parameter shadows the companion's shellPackageName. The argument is what gets forwarded,
     * and the stored shell name is left unchanged.
     */
    override fun startShellApp(context: Context, shellPackageName: String) {
        wrapper.startShellApp(context, shellPackageName)
    }

    override fun stopTransform(filterZennoRio: Boolean) {
        wrapper.stopTransform(filterZennoRio)
    }

    /**
     * packages may be null, and it is passed on as is, so the wrapper decides what null means.
     */
    override fun transferGameData(callback: TransferCallBack, packages: List<String>?,
                                  deleteOldData: Boolean, needCheck: Boolean) {
        wrapper.transferGameData(callback, packages, deleteOldData, needCheck)
    }

    override fun transferHostShellGame(callback: TransferCallBack, packageName: String,
                                       cpuBit: Int) {
        wrapper.transferHostShellGame(callback, packageName, cpuBit)
    }

    override fun transformInWithWritePermission(callback: TransferCallBack, packageName: String, totalSize: Long, cpuBit: Int) {
        wrapper.transformInWithWritePermission(callback, packageName, totalSize, cpuBit)
    }

    override fun transformWithWritePermission(callback: TransferCallBack, packageName: String, cpuBit: Int): Long {
        return wrapper.transformWithWritePermission(callback, packageName, cpuBit)
    }

    override fun unZipUserData(callback: TransferCallBack, packageName: String, cpuBit: Int) {
        wrapper.unZipUserData(callback, packageName, cpuBit)
    }

    override fun uninstall(packageName: String, bundle: Bundle) {
        wrapper.uninstall(packageName, bundle)
    }

    /**
     * This overload forwards to wrapper's overload without a Bundle, not to the Bundle version
     * above, so any default for the missing Bundle comes from wrapper.
     */
    override fun uninstall(packageName: String) {
        wrapper.uninstall(packageName)
    }

    override fun updateStartParam(pkg: String, bundle: Bundle) {
        wrapper.updateStartParam(pkg, bundle)
    }

    override fun uploadLog(log: String) {
        wrapper.uploadLog(log)
    }

    override fun userDateZip(callback: TransferCallBack, packageName: String, cpuBit: Int): String {
        return wrapper.userDateZip(callback, packageName, cpuBit)
    }
}
