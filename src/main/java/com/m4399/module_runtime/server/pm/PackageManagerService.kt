/*
 * Answers package-manager queries for plugin APKs kept under the plugin root, using the map from
 * package name to PluginPackage that PluginManager exposes as mPluginGamesPkg. init attaches the
 * host context and starts LoadAppsTask on a new thread, which registers every plugin that has both
 * an APK and a loaded marker. installApk copies an archive inward, parses it, compiles odex,
 * copies libs and adds the package; uninstallApk removes it and deletes its lib, cache and oat
 * directories. Most queries first call PluginManager.checkInit, widen flags through
 * updateFlagsForPackage, look the package up by name and turn caught exceptions into
 * PluginException via throwCrash.
 */
package com.m4399.module_runtime.server.pm

import common.AssetManagerWrapper
import common.ComponentResolver
import common.FileHelper
import common.Logger
import common.OdexCompiler
import common.PackageParcelParser
import common.PluginException
import common.PluginManager
import common.PluginPackage
import common.PluginPackageManager
import common.PluginPathManager
import common.SignatureHelper
import common.TargetSdkException

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.TextUtils

import com.m4399.module_runtime.runtime.Runtime
import com.m4399.module_runtime.server.pm.pkgdata.PackageParcel
import com.m4399.module_runtime.server.process.ProcessManagerService

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

object PackageManagerService : IPackageManager.Stub(), PluginPackageManager {
    const val TAG = "PackageManagerService_lsh"
    /**
     * queryContentProviders uses this comparator to put providers with a higher initOrder first.
     * It is exposed as a JVM field so Java callers can reach it.
     */
    @JvmField
    val sProviderInitOrderSorter: Comparator<ProviderInfo> = InitOrderComparator

    /**
     * 清除data目录下除base.apk外的缓存文件
     */
    private fun cleanApkCache(packageName: String) {
        Logger.i(TAG, "apk覆盖:清除data的缓存文件")
        val dataDir = PluginPathManager.dataDir(packageName)
        // Only the top level of the data directory is walked. Subdirectories are removed whole,
        // and files are deleted unless they are named base.apk, so the installed APK survives
        // while derived caches go.
        if (dataDir.isDirectory) {
            dataDir.listFiles()?.forEach {
                if (it.isDirectory) it.deleteRecursively() else if (it.name != "base.apk") it.delete()
            }
        }
    }

    /**
     * A plugin counts as loaded only when its loaded-marker file exists; having the APK file alone
     * is not enough.
     */
    private fun isLoadedApk(packageName: String): Boolean {
        return PluginPathManager.loadedMarker(packageName).exists()
    }

    /**
     * Runs on the LoadAppsTask thread at startup. It first builds a map from package name to APK
     * out of the plugin root's subdirectories, then parses and registers each entry.
     */
    fun loadAllInstallApp() {
        val installedApps = HashMap<String, File>()
        PluginPathManager.pluginRoot().also { pluginRoot ->
            pluginRoot.listFiles()?.forEach {
                // Each subdirectory name is taken as a package name. Entries without an APK or
                // without the loaded marker are skipped, and plain files at the root are ignored.
                if (it.isDirectory) {
                    val apkFile = PluginPathManager.apkFile(it.name)
                    if (!apkFile.exists()) {
                        return@forEach
                    }
                    if (isLoadedApk(it.name)) {
                        installedApps[it.name] = apkFile
                    }
                }
            }
        }
        Logger.d("已安装游戏扫描完成:$installedApps")
        // If nothing is installed, PluginManager.addPackage is never called, but LoadAppsTask
        // still calls finishLoad afterwards.
        if (installedApps.isEmpty()) {
            return
        }
        installedApps.forEach { (packageName, pluginFile) ->
            try {
                // Pairs the log label with the start time in nanoseconds. Dividing the elapsed
                // time by 1e6 below gives milliseconds; for example, 25,000,000 ns is logged as
                // 25.0ms.
                val time = "解析游戏 $packageName, 解析完成" to System.nanoTime()
                Logger.d("开始解析游戏, 包名:$packageName, 文件:$pluginFile")
                // Reads the stored parcel for this package instead of re-parsing the APK. The
                // parcel is then saved back and its signature data is recorded before the package
                // is registered.
                val packageParcel = PackageParcelParser.readParcel(packageName)
                val parsedPackage = PluginPackage(PluginManager.context, pluginFile, packageParcel)
                PackageParcelParser.saveParcel(packageParcel)
                SignatureHelper.storeSignatures(parsedPackage.packageName, packageParcel.signatureData)
                PluginManager.addPackage(parsedPackage)
                Logger.d(time.first + " consume time " + ((System.nanoTime() - time.second) / 1e6) + "ms", tag = "TimeConsumed")
            } catch (e: Throwable) {
                Logger.e("解析已安装的${pluginFile}解析失败, 忽略当前游戏", e)
            }
        }
    }

    /**
     * Only unregisters the package from PluginManager; it touches no files and no processes, so
     * callers kill processes or delete directories themselves.
     */
    private fun removePluginGamesPkg(packageName: String) {
        PluginManager.removePackage(packageName)
        Logger.print(TAG, "安装移除:$packageName")
    }

    /**
     * Always throws: it logs the cause and then wraps it in PluginException, so a return statement
     * placed after a throwCrash call is never reached through it.
     */
    private fun throwCrash(e: Throwable) {
        Logger.e("PackageManagerService_lsh is Exception", e)
        throw PluginException("PackageManagerService_lsh is error", e)
    }

    /**
     * Every flag-aware query goes through here. userId is passed along, but updateFlagsNought does
     * not read it.
     */
    private fun updateFlagsForPackage(flags: Int, userId: Int): Int {
        return updateFlagsNought(flags, userId)
    }

    private fun updateFlagsNought(flags: Int, userId: Int): Int {
        var flags = flags
        // Direct-boot match flags exist only from API 24, so on older versions the flags are
        // returned untouched.
        if (Build.VERSION.SDK_INT < 24) {
            return flags
        }
        // MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE
        if ((flags and 0xc0000) == 0) {
            // Both direct-boot bits are added only when neither is set. For example, flags 0x1
            // become 0xc0001, while 0x40000 is left as it is because one bit is already present.
            flags = flags or 0xc0000
        }
        return flags
    }

    /**
     * Answered by the host PackageManager for the given package name; userId is not used.
     */
    override fun checkPermission(permName: String, pkgName: String, userId: Int): Int {
        return PluginManager.run {
            checkInit()
            Logger.log("PackageManagerService", "checkPermission: $permName $pkgName")
            // Because run is inline, this return exits checkPermission itself.
            return hostPackageManager.checkPermission(permName, pkgName)
        }
    }

    /**
     * Compares plugin signatures only: any package that is not in mPluginGamesPkg yields
     * SIGNATURE_UNKNOWN_PACKAGE.
     */
    override fun checkSignatures(pkg1: String?, pkg2: String?): Int {
        PluginManager.checkInit()

        // Identical names, including two nulls, count as a match before any lookup is made.
        if (pkg1 == pkg2) {
            return PackageManager.SIGNATURE_MATCH
        }

        val parcel1 = mPluginGamesPkg[pkg1]
        val parcel2 = mPluginGamesPkg[pkg2]

        if (parcel1 == null || parcel2 == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE
        }

        val sig1 = SignatureHelper.signaturesOf(parcel1.parcel)
        val sig2 = SignatureHelper.signaturesOf(parcel2.parcel)
        // A null or empty signature array counts as unsigned, and the order of the checks below
        // decides which of the three not-signed codes is returned.
        val unsigned1 = sig1.isNullOrEmpty()
        val unsigned2 = sig2.isNullOrEmpty()
        if (unsigned1 && unsigned2) {
            return PackageManager.SIGNATURE_NEITHER_SIGNED
        }
        if (unsigned1) {
            return PackageManager.SIGNATURE_FIRST_NOT_SIGNED
        }
        if (unsigned2) {
            return PackageManager.SIGNATURE_SECOND_NOT_SIGNED
        }
        // Arrays of different lengths never match. Arrays of equal length are compared element by
        // element in order, so the same signatures in a different order give SIGNATURE_NO_MATCH.
        if (sig1!!.size != sig2!!.size) {
            return PackageManager.SIGNATURE_NO_MATCH
        }
        return if (sig1.contentEquals(sig2)) {
            PackageManager.SIGNATURE_MATCH
        } else {
            PackageManager.SIGNATURE_NO_MATCH
        }
    }

    /**
     * Copies an APK from a content Uri to the plugin's APK path and returns that path. It returns
     * null only when a FileNotFoundException is caught; other exceptions propagate after the
     * descriptor is closed.
     */
    override fun copyApk(apkFileUri: Uri, packageName: String): String? {
        var pfd: ParcelFileDescriptor? = null
        try {
            pfd = Runtime.hostContext.contentResolver.openFileDescriptor(apkFileUri, "r")!!
            val fd = pfd.fileDescriptor
            val fImmutability = FileInputStream(fd)
            val prepare = PluginPathManager
            val apkFile = prepare.apkFile(packageName)
            // An existing APK is kept as it is: nothing is copied or compiled, but prepare still
            // runs.
            if (!apkFile.exists()) {
                apkFile.parentFile?.mkdirs()
                // The data is written to a temporary file first and then renamed, so the final APK
                // path appears only after the copy has finished.
                val tmp = prepare.tempApk(packageName)
                if (tmp.exists()) {
                    tmp.delete()
                }
                FileOutputStream(tmp).use { fImmutability.copyTo(it) }
                tmp.renameTo(apkFile)
                OdexCompiler.compile(apkFile, prepare.odexFile(packageName))
            }
            prepare.prepare(packageName)
            return apkFile.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // Closing the descriptor in finally covers both the normal return and the
            // caught-exception path.
            pfd?.close()
        }
        return null
    }

    /**
     * Looks up the activity only in the plugin package named by the component; a package that is
     * not registered gives null.
     */
    override fun getActivityInfo(componentName: ComponentName, flags: Int, userId: Int): ActivityInfo? {
        PluginManager.run {
            checkInit()
            var flags = flags
            flags = updateFlagsForPackage(flags, userId)
            try {
                val pkgName = componentName.packageName
                val packages = pluginPackages()
                if (pkgName != null) {
                    val target = packages[componentName.packageName]
                    if (target != null) {
                        return target.findActivity(componentName, flags)
                    }
                }
            } catch (e: Exception) {
                // Any lookup failure becomes a PluginException instead of a null result.
                throwCrash(e)
            }

            return null
        }
    }

    /**
     * Collects the permission groups declared by all plugins in map order, without removing
     * duplicates; the widened flags are not applied to the result.
     */
    override fun getAllPermissionGroups(flags: Int): List<PermissionGroupInfo> {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        try {
            val array = ArrayList<PermissionGroupInfo>()
            mPluginGamesPkg.values.forEach {
                val res = it.parcel
                res.permissionGroups.forEach { pg ->
                    array.add(pg.info)
                }
            }
            return array
        } catch (e: Exception) {
            throwCrash(e)
        }
        return ArrayList()
    }

    /**
     * The host's own package name is excluded and always yields null; any other name is resolved
     * through the plugin map.
     */
    override fun getApplicationInfo(packageName: String?, flags: Int, userId: Int): ApplicationInfo? {
        return PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            try {
                if (!TextUtils.equals(packageName, PluginManager.context.packageName)) {
                    return mPluginGamesPkg[packageName]?.toApplicationInfo(flags)
                }
            } catch (e: Exception) {
                throwCrash(e)
            }

            return null
        }
    }

    /**
     * A null component reports 0, the default state; otherwise the state is read while holding the
     * mPluginGamesPkg monitor.
     */
    override fun getComponentEnabledSetting(componentName: ComponentName?, userId: Int): Int {
        PluginManager.run {
            checkInit()
            if (componentName == null) {
                return 0
            }
            synchronized(mPluginGamesPkg) {
                return getComponentEnabledState(componentName, userId)
            }
        }
    }

    /**
     * Builds one ApplicationInfo for each registered plugin using the widened flags, so only
     * plugins are listed.
     */
    override fun getInstalledApplications(flags: Int, userId: Int): List<ApplicationInfo> {
        PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            return try {
                val finalApplicationInfos = ArrayList<ApplicationInfo>()
                for (plugin in mPluginGamesPkg.values) {
                    val applicationInfo = plugin.toApplicationInfo(flags)
                    finalApplicationInfos.add(applicationInfo)
                }
                finalApplicationInfos
            } catch (e: Exception) {
                throwCrash(e)
                return ArrayList()
            }
        }
    }

    /**
     * Does not call checkInit. toList takes a snapshot, so packages registered later do not change
     * the returned list.
     */
    override fun getInstalledPackageName(): List<String> {
        return mPluginGamesPkg.keys.toList()
    }

    /**
     * Works like getInstalledApplications, but builds each PackageInfo from the plugin's stored
     * parcel and APK file; exceptions are not wrapped here.
     */
    override fun getInstalledPackages(flags: Int, userId: Int): List<PackageInfo> {
        PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            val finalList = ArrayList<PackageInfo>()
            for (plugin in mPluginGamesPkg.values) {
                val mPackageParcel = plugin.parcel
                val mPluginFile = plugin.pluginFile
                val packageInfo = plugin.toPackageInfo(mPackageParcel, mPluginFile, flags)
                finalList.add(packageInfo)
            }
            return finalList
        }
    }

    /**
     * Tries an ACTION_MAIN activity with CATEGORY_INFO first, then one with CATEGORY_LAUNCHER.
     */
    override fun getLaunchIntentForPackage(packageName: String): Intent {
        PluginManager.checkInit()
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_INFO)
        intent.setPackage(packageName)
        var resolveInfos = queryIntentActivities(intent, null, 0, 0)
        if (resolveInfos.isEmpty()) {
            intent.removeCategory(Intent.CATEGORY_INFO)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.setPackage(packageName)
            resolveInfos = queryIntentActivities(intent, null, 0, 0)
        }
        if (resolveInfos.isEmpty()) {
            // Neither query matched, so a package without a launchable activity throws instead of
            // returning null.
            throw PluginException("无法找到包名 " + packageName + " 中 Intent.ACTION_MAIN, " + "Intent.CATEGORY_LAUNCHER 对应的启动Activity信息")
        }

        // The copy keeps the action, category and package of the query that succeeded.
        // FLAG_ACTIVITY_NEW_TASK replaces any existing flags, and the explicit class name points
        // the intent at the first resolved activity.
        val newIntent = Intent(intent)
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val activityInfo = resolveInfos[0].activityInfo
        newIntent.setClassName(activityInfo.packageName, activityInfo.name)
        return newIntent
    }

    override fun getName(): String {
        return FileHelper.nameOf(this)
    }

    /**
     * Covers plugins only; the host's own name returns null. When GET_SIGNATURES is requested and
     * the converted PackageInfo has no signatures, they are filled in from SignatureHelper.
     */
    override fun getPackageInfo(packageName: String, flags: Int, userId: Int): PackageInfo? {
        PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            try {
                if (!TextUtils.equals(packageName, PluginManager.context.packageName)) {
                    val mInstalledPlugin =
                        mPluginGamesPkg[packageName]
                    if (mInstalledPlugin != null) {
                        val mPackageParcel = mInstalledPlugin.parcel
                        val mPluginFile = mInstalledPlugin.pluginFile
                        val pkgInfo = mInstalledPlugin.toPackageInfo(mPackageParcel, mPluginFile, flags)
                        // Example: flags containing GET_SIGNATURES (0x40) with a parcel that
                        // carries no signatures fall back to the signatures SignatureHelper holds
                        // for this package name.
                        if ((flags and PackageManager.GET_SIGNATURES) != 0 && pkgInfo.signatures == null) {
                            pkgInfo.signatures = SignatureHelper.packageSignatures(packageName)
                        }
                        return pkgInfo
                    }
                }
            } catch (e: Exception) {
                throwCrash(e)
            }

            return null
        }
    }

    /**
     * Returns the first permission group whose name matches, searching all plugins in map order; a
     * null name matches only a group whose name is null.
     */
    override fun getPermissionGroupInfo(name: String?, flags: Int): PermissionGroupInfo? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        try {
            mPluginGamesPkg.values.forEach {
                val res = it.parcel
                res.permissionGroups.forEach { pg ->
                    if (TextUtils.equals(pg.info.name, name)) {
                        return pg.info
                    }
                }
            }
        } catch (e: Exception) {
            throwCrash(e)
        }
        return null
    }

    /**
     * Returns the first permission in any plugin whose name matches. Unlike most queries here, the
     * flags are ignored and never widened.
     */
    override fun getPermissionInfo(name: String?, flags: Int): PermissionInfo? {
        PluginManager.checkInit()
        try {
            mPluginGamesPkg.values.forEach {
                it.permissions.forEach { p ->
                    if (TextUtils.equals(p.name, name)) {
                        return p
                    }
                }
            }
        } catch (e: Exception) {
            throwCrash(e)
        }
        return null
    }

    /**
     * Only the package named in the component is searched.
     */
    override fun getProviderInfo(componentName: ComponentName, flags: Int, userId: Int): ProviderInfo? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, userId)
        try {
            val pkgName = componentName.packageName
            val mInstalledPlugin = mPluginGamesPkg[pkgName]
            if (mInstalledPlugin != null) {
                return mInstalledPlugin.findProvider(componentName, flags)
            }
        } catch (e: Exception) {
            throwCrash(e)
        }

        return null
    }

    override fun getReceiverInfo(componentName: ComponentName, flags: Int, userId: Int): ActivityInfo? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, userId)
        try {
            val packages = mPluginGamesPkg[componentName.packageName]
            if (packages != null) {
                return packages.findReceiver(componentName, flags)
            }
        } catch (e: Exception) {
            throwCrash(e)
        }
        return null
    }

    /**
     * Returns a new list built from the receiver's filters, so changes to it do not reach the
     * plugin's own list. An unknown package or an empty result gives an empty list.
     */
    override fun getReceiverIntentFilter(info: ActivityInfo?): List<IntentFilter> {
        PluginManager.checkInit()

        if (info?.packageName != null) {
            val plugin = mPluginGamesPkg[info.packageName]
            if (plugin != null) {
                val filters = plugin.findReceiverFilters(info)
                if (filters!!.isNotEmpty()) {
                    return ArrayList(filters)
                }
            }
        }
        return ArrayList(0)
    }

    /**
     * The flags are widened but not passed on; every receiver the plugin declares is returned in a
     * new list.
     */
    override fun getReceivers(packageName: String, flags: Int): List<ActivityInfo> {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        try {
            val packages = mPluginGamesPkg[packageName]
            if (packages != null) {
                return ArrayList(packages.getReceivers())
            }
        } catch (e: Exception) {
            throwCrash(e)
        }

        return ArrayList()
    }

    /**
     * Builds Resources for a plugin by adding its publicSourceDir to the current AssetManager
     * through a reflected addAssetPath call, then combines it with the host's display metrics and
     * configuration.
     */
    fun getResources(pkg: String?): Resources? {
        val applicationInfo = this.getApplicationInfo(pkg, 0, 0)
        if (applicationInfo != null) {
            //初始化AssetManager资源
            val assetManager = AssetManagerWrapper.current()
            val assetManagerWrapper = FileHelper.castTo(AssetManagerWrapper::class.java, assetManager) as AssetManagerWrapper
            val sourceDir = applicationInfo.publicSourceDir
            try {
                // After the first lookup, the reflected Method is cached on AssetManagerWrapper
                // and made accessible, so later calls skip getDeclaredMethod.
                if (AssetManagerWrapper.addAssetPathMethod == null) {
                    AssetManagerWrapper.addAssetPathMethod = AssetManagerWrapper.assetManagerClass.getDeclaredMethod("addAssetPath", String::class.java)
                    AssetManagerWrapper.addAssetPathMethod.isAccessible = true
                }
                AssetManagerWrapper.addAssetPathMethod.invoke(assetManagerWrapper.assetManager, sourceDir)
            } catch (e: Exception) {
                // Reflection failures are rethrown unchecked, so no Resources object is built
                // without the plugin's asset path.
                throw RuntimeException(e)
            }

            val metrics = Runtime.hostContext.resources.displayMetrics
            val configuration = Runtime.hostContext.resources.configuration
            return Resources(assetManager, metrics, configuration)
        }
        return null
    }


    /**
     * This overload delegates to the two-argument getServiceInfo at the end of this object, which
     * calls checkInit again and ignores userId.
     */
    override fun getServiceInfo(componentName: ComponentName, flags: Int, userId: Int): ServiceInfo? {
        PluginManager.checkInit()
        return getServiceInfo(componentName, flags)
    }

    /**
     * The context is attached before the thread starts, so LoadAppsTask runs against an attached
     * PluginManager; init returns before loading has finished.
     */
    override fun init(context: Context) {
        PluginManager.attach(context)
        Thread(LoadAppsTask).start()
    }

    /**
     * Installs or updates a plugin from an archive path. The system parser must be able to read
     * the archive, and its targetSdkVersion must be at least 21; for example, 19 throws
     * TargetSdkException before any file is copied.
     */
    override fun installApk(pathApk: String) {
        PluginManager.apply {
            checkInit()
            val path = File(pathApk)
            val packageInfo = hostPackageManager.getPackageArchiveInfo(pathApk, 0)
                ?: throw PluginException("apk异常,系统不兼容")
            if (packageInfo.applicationInfo.targetSdkVersion < 21) {
                throw TargetSdkException("不支持的targetSdkVersion:" + packageInfo.applicationInfo.targetSdkVersion + ", 最低版本为:21")
            }
            val packageName = packageInfo.packageName ?: throw PluginException("APK包解析出错, 没有包名")
            // prepare runs before the try block, so a failure there is not followed by
            // cleanApkCache.
            val prepare = PluginPathManager.apply {
                prepare(packageName)
            }
            try {
                val apkFile = prepare.apkFile(packageName)
                // A first install copies the archive to the plugin's APK path; an existing APK is
                // left for the update branch below.
                if (!apkFile.exists()) {
                    FileHelper.copyFile(path, apkFile)
                }
                // The new parcel is parsed from the source path, not from the internal copy.
                val packageParcel = PackageParcelParser.parseApk(path, context)
                // Update path: the old package is unregistered before its stored parcel is read
                // for the version comparison.
                if (mPluginGamesPkg.containsKey(packageName)) {
                    Logger.print(TAG,
                        "install $packageName update app start")
                    //表示安装apk已经存在，进行更新
                    PluginManager.removePackage(packageName)
                    val packageParcel1 = PackageParcelParser.readParcel(packageName)
                    //外部路径与现存路径不同，覆盖
                    if (path.path != apkFile.path) {
                        // Runs only when the source path differs from the internal APK path, and
                        // overwrites the internal copy; installing from the internal path itself
                        // skips this step.
                        Logger.print(TAG,
                            "install $packageName 外部apk覆盖")
                        FileHelper.copyFile(path, apkFile)
                    }
                    cleanApkCache(packageName)
                    //降版本
                    if (packageParcel.version < packageParcel1.version) {
                        // A lower version than the stored one deletes the whole storage directory
                        // and throws. The catch below then trims the cache and wraps the error as
                        // PluginException, and the package stays unregistered. For example, stored
                        // 5 with incoming 3 takes this path.
                        prepare.storageDir(packageName).deleteRecursively()
                        throw RuntimeException("apk版本" + packageParcel.version + "比现存旧" + packageParcel1.version + ",卸载所有数据重启")
                    }
                    Logger.print(TAG,
                        "install $packageName update app success")
                }
                Logger.print(TAG,
                    "install $packageName copy apk to inner")
                // The Boolean result of compile is stored in the parcel as odex state 1 or 0.
                // After that the parcel is persisted and wrapped in a PluginPackage.
                val compile = OdexCompiler.compile(apkFile, prepare.odexFile(packageName))
                prepare.copyLibs(packageName)
                Logger.print(TAG,
                    "install $packageName copy Lib inner")
                packageParcel.setOdexState(if (compile) 1 else 0)
                PackageParcelParser.updateParcel(packageParcel)
                val packageEvent = PluginPackage(context, apkFile, packageParcel)
                Logger.print(TAG,
                    "install $packageName parse apk to inner")
                PluginManager.addPackage(packageEvent)
                Logger.print(TAG,
                    "install $packageName apk success")
            } catch (e: Exception) {
                // On any failure the data directory is trimmed down to base.apk before the error
                // is rethrown via throwCrash.
                cleanApkCache(packageName)
                throwCrash(e)
            }
        }
    }

    /**
     * Returns false for unknown packages and otherwise the registered package's is64Bit flag; it
     * does not call checkInit.
     */
    override fun is64App(packageName: String): Boolean {
        val containsKey = mPluginGamesPkg.containsKey(packageName)
        if (containsKey) {
            return mPluginGamesPkg[packageName]?.is64Bit ?: false
        }
        return false
    }

    /**
     * A registered package counts as a plugin only while both its APK and its loaded marker exist.
     * If either is missing, the entry is unregistered, its process is killed and false is
     * returned.
     */
    override fun isPluginPackage(packageName: String): Boolean {
        PluginManager.checkInit()
        val containsKey = mPluginGamesPkg.containsKey(packageName)
        if (containsKey) {
            val apkFile = PluginPathManager.apkFile(packageName)
            return if (apkFile.exists() && isLoadedApk(packageName)) {
                mPluginGamesPkg.containsKey(packageName)
            } else {
                if (mPluginGamesPkg.containsKey(packageName)) {
                    removePluginGamesPkg(packageName)
                    ProcessManagerService.killProcess(packageName)
                    Logger.w("异常:apk 目录存在未安装!!")
                }
                false
            }
        } else {
            return false
        }
    }

    /**
     * Only the plugin whose package name equals processName contributes, and the loop stops after
     * it. Its providers are then sorted so that higher initOrder values come first.
     */
    override fun queryContentProviders(processName: String?, resolvedType: String?, flags: Int): List<ProviderInfo> {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        val finalList = ArrayList<ProviderInfo>()
        for (entry in mPluginGamesPkg) {
            if (!processName.equals(entry.value.packageName)) {
                continue
            }
            for (entry1 in entry.value.providers) {
                finalList.add(entry1.value)
            }
            break
        }
        if (finalList.isNotEmpty()) {
            Collections.sort(finalList, sProviderInitOrderSorter)
        }
        return finalList
    }

    override fun queryIntentActivities(intent: Intent, resolvedType: String?, flags: Int, userId: Int): List<ResolveInfo> {
        PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            // Resolution across all plugins is delegated to ComponentResolver with the widened
            // flags.
            return ComponentResolver.queryIntentActivities(context, intent, mPluginGamesPkg, flags)
        }
    }


    /**
     * The widened flags are computed and then discarded; ComponentResolver receives only the
     * resolved type.
     */
    override fun queryIntentContentProviders(intent: Intent, resolvedType: String, flags: Int, userId: Int): List<ResolveInfo> {
        PluginManager.checkInit()
        updateFlagsForPackage(flags, userId)
        try {
            return ComponentResolver.queryIntentContentProviders(PluginManager.context, intent, mPluginGamesPkg, resolvedType)
        } catch (e: Exception) {
            throwCrash(e)
        }

        return ArrayList()
    }

    override fun queryIntentReceivers(intent: Intent, resolvedType: String, flags: Int, userId: Int): List<ResolveInfo> {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, userId)
        return ComponentResolver.queryIntentReceivers(PluginManager.context, intent, mPluginGamesPkg, resolvedType, flags)
    }


    /**
     * The flags are widened and then discarded; ComponentResolver matches services without any
     * flags or resolved type.
     */
    override fun queryIntentServices(intent: Intent, resolvedType: String, flags: Int, userId: Int): List<ResolveInfo> {
        PluginManager.run {
            checkInit()
            updateFlagsForPackage(flags, userId)
            return ComponentResolver.queryIntentServices(context, intent, mPluginGamesPkg)
        }
    }

    /**
     * Gathers the permissions in the given group from all plugins, skipping any already added by
     * equals; a null group matches permissions that have no group.
     */
    override fun queryPermissionsByGroup(group: String?, flags: Int): List<PermissionInfo>? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        try {
            val array = ArrayList<PermissionInfo>()
            mPluginGamesPkg.values.forEach {
                it.permissions.forEach { p ->
                    if (TextUtils.equals(p.group, group) && !array.contains(p)) {
                        array.add(p)
                    }
                }
            }
            return array
        } catch (e: Exception) {
            throwCrash(e)
        }
        return null
    }

    /**
     * An explicit component is looked up directly. If there is none, or the lookup returns
     * nothing, intent resolution over the plugins is used, with the MIME type taken from the
     * host's content resolver.
     */
    override fun resolveActivity(intent: Intent, flags: Int): ActivityInfo? {
        return PluginManager.run {
            checkInit()
            var flags = flags
            flags = updateFlagsForPackage(flags, 0)

            var activityInfo: ActivityInfo? = null

            // getActivityInfo widens the flags again, which changes nothing because both
            // direct-boot bits are already set or the API level is below 24.
            if (intent.component != null) {
                activityInfo = getActivityInfo(intent.component!!, flags, 0)
            }

            if (activityInfo == null) {
                activityInfo = resolveIntent(
                    intent,
                    intent.resolveTypeIfNeeded(context.contentResolver),
                    flags,
                    0
                )?.activityInfo
            }
            return activityInfo
        }
    }


    /**
     * Matches name against the keys of each plugin's provider map and returns the first hit in map
     * order. The ProviderInfo found is modified in place, with its authority set to name.
     */
    override fun resolveContentProvider(name: String, flags: Int): ProviderInfo? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        try {
            mPluginGamesPkg.values.forEach {
                val providers = it.providers
                if (providers.containsKey(name)) {
                    providers[name]?.apply {
                        authority = name
                        return this
                    }
                }
            }
        } catch (e: Exception) {
            throwCrash(e)
        }
        return null
    }

    override fun resolveIntent(intent: Intent, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        return PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            return ComponentResolver.resolveIntent(context, intent, mPluginGamesPkg, resolvedType, flags, userId)
        }
    }

    /**
     * userId is used when widening the flags, but ComponentResolver is always given user 0.
     */
    override fun resolveService(intent: Intent, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        return PluginManager.run {
            checkInit()
            val flags = updateFlagsForPackage(flags, userId)
            return ComponentResolver.resolveService(context, intent, mPluginGamesPkg, resolvedType, flags, 0)
        }
    }

    /**
     * An explicit component goes to the two-argument getServiceInfo with flags 0. Otherwise
     * resolveService is used, and a null content resolver yields null.
     */
    override fun resolveServiceInfo(intent: Intent, flags: Int): ServiceInfo? {
        return PluginManager.run {
            checkInit()
            updateFlagsForPackage(flags, 0)
            if (intent.component != null) {
                return PackageManagerService.getServiceInfo(intent.component!!, 0, 0)
            } else {
                val contentResolver = context.contentResolver
                    return contentResolver?.let {
                        PackageManagerService.resolveService(intent, intent.resolveTypeIfNeeded(contentResolver), 0, 0)?.serviceInfo
                    }
            }
        }
    }

    /**
     * A null component is ignored; otherwise PluginManager stores newState, and flags is not used.
     */
    override fun setComponentEnabledSetting(componentName: ComponentName?, newState: Int, flags: Int, userId: Int) {
        PluginManager.apply {
            checkInit()
            if (componentName == null) {
                return
            }
            setComponentEnabledState(componentName, newState, userId)
        }
    }

    /**
     * Maps package names to registered plugins and is taken from PluginManager.pluginPackages when
     * this object is initialized. This object only reads the map; adding and removing always go
     * through PluginManager.
     */
    @JvmField
    val mPluginGamesPkg: Map<String, PluginPackage> =
        PluginManager.pluginPackages()

    /**
     * A plugin that is not 64-bit is unregistered and its process killed. A 64-bit plugin is
     * unregistered only when the current process name contains hostPkg32; otherwise only its
     * process is killed. The lib, cache and oat directories are then deleted, and true is returned
     * unless throwCrash throws.
     */
    fun uninstallApk(packageName: String): Boolean {
        try {
            if (!PackageManagerService.is64App(packageName)) {
                PluginManager.checkInit()
                removePluginGamesPkg(packageName)
                ProcessManagerService.killProcess(packageName)
            } else {
                val context = Runtime.hostProcessName
                val pkg = Runtime.hostPkg32!!
                if (context.contains(pkg)) {
                    removePluginGamesPkg(packageName)
                } else {
                    ProcessManagerService.killProcess(packageName)
                }
            }
            //清除遗留文件
            PluginPathManager.apply {
                libDir(packageName).deleteRecursively()
                //缓存数据
                cacheDir(packageName).deleteRecursively()
                oatDir(packageName).deleteRecursively()
            }
        } catch (e: Exception) {
            throwCrash(e)
        }
        return true
    }

    /**
     * Looks up a service only in the package named by the component, using the widened flags; an
     * unregistered package gives null.
     */
    fun getServiceInfo(className: ComponentName, flags: Int,): ServiceInfo? {
        PluginManager.checkInit()
        val flags = updateFlagsForPackage(flags, 0)
        val pkgName = className.packageName
        val plugin = mPluginGamesPkg[pkgName]
        if (plugin != null) {
            return plugin.findService(className, flags)
        }
        return null
    }

}
