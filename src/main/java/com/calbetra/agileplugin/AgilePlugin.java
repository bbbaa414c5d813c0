/*
 * Manages one runtime plugin from install to a running Application. The version comes from saved
 * prefs, falling back to a default version. The APK is installed from a local path or a remote URL
 * into storage keyed by that version. install() then runs fixed steps under a lock: APK, package
 * info, an optional optimizer, native libs, dex class loader and plugin context. It then boots the
 * plugin's Application inline or as a posted task. InstallState records the furthest step reached,
 * so later calls skip finished steps. update() and verifyPlugin() share the same version and
 * storage state to fetch updates or rebuild libs and dex.
 */
package com.calbetra.agileplugin;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.calbetra.agileplugin.entity.InstallStep;
import com.calbetra.agileplugin.exception.AgilePluginException;
import com.calbetra.agileplugin.multidex.MultiDexInstaller;
import com.calbetra.agileplugin.runtime.PluginClassLoader;
import com.calbetra.agileplugin.task.AtomicTask;
import com.zennorio.paas.DebugUtils;
import com.zennorio.paas.FileCleaner;
import com.zennorio.paas.PluginInfo;
import com.zennorio.paas.PluginContext;
import com.zennorio.paas.FileMd5;
import com.zennorio.paas.PluginBridge;
import com.zennorio.paas.DynamicProxyManager;
import com.zennorio.paas.PluginPrefs;
import com.zennorio.paas.PluginInstaller;
import com.zennorio.paas.PluginOptimizer;
import com.zennorio.paas.ArscParser;
import com.zennorio.paas.UpdateResult;
import com.zennorio.paas.ProcessUtils;
import com.zennorio.paas.AssetsLoader;
import com.zennorio.paas.ThirdPluginContext;
import com.zennorio.paas.IoUtils;
import com.zennorio.paas.PluginNameUtils;
import com.zennorio.paas.ZipUtils;
import com.zennorio.paas.InstallState;
import com.zennorio.paas.PluginLog;
import com.zennorio.paas.PluginStorage;
import com.zennorio.paas.PackageInfoReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 每一个AgilePlugin实体代表运行时一个插件，各个插件之间是独立的。
 */
public
class AgilePlugin {
    /**
     * 空闲状态。  Idle state
     */
    public static final int STATE_IDLE = 21;
    /**
     * 存在更新包待安装。 Pending update state
     */
    public static final int STATE_UPDATE_WAITING = 22;
    /**
     * 更新中状态。 Updating state
     */
    public static final int STATE_UPDATING = 23;
    /**
     * 初始化。 Initial status
     */
    public static final int STATUS_INITIAL = 11;
    /**
     * 应用初始化完成 Application created
     */
    public static final int STATUS_APP_CREATED = 12;
    /**
     * 安装中状态
     */
    public static final int STATUS_INSTALLING = 13;
    /**
     * 安装完成状态
     */
    public static final int STATUS_INSTALLED = 14;
    /**
     * 安装失败状态
     */
    public static final int STATUS_FAILED = 15;

    /**
     * Returned by verifyPlugin when every check passes; its failure results are the negative codes
     * -200 to -203.
     */
    public static final int STATUS_SUCCESS = 2;

    /**
     * Host tasks queued per plugin name and guarded by synchronizing on the map itself;
     * initApplication runs a plugin's list after attachBaseContext and before onCreate.
     */
    private static final Map<String, List<Runnable>> PENDING_TASKS = new HashMap<String, List<Runnable>>();

    private Application hostApplication;
    /**
     * Parent of every PluginClassLoader built in installDex and prepareDex; installDex fails with
     * -102 when it is null.
     */
    private ClassLoader baseClassLoader;
    private String pluginName;
    private String logTag;
    /**
     * Numeric string parsed as a long in initVersion; it selects the APK, optimized dex and so lib
     * directories, so changing it moves all those paths.
     */
    private String version;
    /**
     * Fallback version taken from PluginInfo; it also fixes the base APK path used for the check
     * code.
     */
    private String defaultVersion;
    private PluginInfo pluginInfo;
    /**
     * Records the furthest InstallStep reached; install compares against it to skip finished steps
     * and hands it to every callback.
     */
    private InstallState installState;

    /**
     * Set to INSTALLING when install starts, INSTALLED when a target step stops it, APP_CREATED
     * after the Application boots, and FAILED on error; update reads it for pluginLoaded.
     */
    private int status = STATUS_INITIAL;
    /**
     * Changed only inside update(): UPDATING while it works, then UPDATE_WAITING when the result
     * code is 1, otherwise back to IDLE.
     */
    private int updateState = STATE_IDLE;
    // 插件更新数据
    private UpdateResult pendingUpdate;

    /**
     * Read from the APK's resources.arsc in loadResources; it stays 0 when no table is found or
     * parsing throws.
     */
    private int packageId = 0;

    /**
     * Set by the INSTALL_CONTEXT step and passed to initApplication as the Application's base
     * context.
     */
    private PluginContext pluginContext = null;
    /**
     * Created only when dynamic proxy is enabled, at the INSTALL_LOADED_APK step.
     */
    private PluginOptimizer optimizer = null;
    /**
     * Filled by loadPackageInfo, but checkArchiveVersion overwrites it with bare archive info, so
     * its content depends on which ran last.
     */
    private PackageInfo packageInfo = null;
    /**
     * Built in loadPackageInfo; loadResources throws when it is still null.
     */
    private Resources resources = null;
    /**
     * Built in installDex; initApplication loads the Application class through it.
     */
    private PluginClassLoader classLoader = null;
    private Application application = null;
    // 如果使用了外部插件包，将这个标志位设置为true
    private boolean usingExternalApk = false;

    /**
     * Held by install's synchronous steps and by update's install and update phase, so the two
     * never change files or version at the same time.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public AgilePlugin(ClassLoader classLoader, Application hostApplication, String pluginName, PluginInfo pluginInfo) {
        // The base loader is built from the given loader before any other field is set, so it is
        // ready for installDex and copyPlugin.
        this.baseClassLoader = PluginInstaller.createBaseClassLoader(hostApplication, classLoader);
        this.hostApplication = hostApplication;
        this.pluginName = pluginName;
        this.logTag = PluginNameUtils.toLogTag(pluginName);
        this.defaultVersion = pluginInfo.defaultVersion;
        // initVersion reads hostApplication, pluginName and defaultVersion, so those three must be
        // assigned above this call.
        this.initVersion();
        this.pluginInfo = pluginInfo;
        this.installState = new InstallState(this.pluginName);
    }

    private String getDataDir() {
        return this.getStorage().getDataDir(this.pluginName);
    }

    private String getPluginDir() {
        return this.getStorage().getPluginDir(this.pluginName);
    }

    private String getRemoteUrl() {
        PluginInfo pluginInfo = this.pluginInfo;
        // Callers get "" rather than null when no PluginInfo is set.
        return pluginInfo == null ? "" : pluginInfo.remoteUrl;
    }

    private String getSoLibDir() {
        // Depends on the current version, so resetVersion or setVersion change which directory is
        // returned.
        return this.getStorage().getSoLibDir(this.pluginName, version);
    }


    private void onInstallError(AgilePluginException e, InstallCallback callBack) {
        // Cleanup resets the step tracking, so a later install call reruns every step instead of
        // taking the early-return path.
        this.status = STATUS_FAILED;
        this.cleanupAfterFailure();
        this.installState.recordError(e.exceptionId, e);
        // The same InstallState object is reported, now carrying the exception id and cause.
        callBack.onResult(this.installState);
    }

    /**
     * 初始化用于运行时的application
     *
     * @throws AgilePluginException
     */
    private void initApplication(PluginContext pluginContext) throws AgilePluginException {
        // The class name is chosen in order: the manifest's application class, then
        // pluginInfo.applicationClassName, then the built-in default. For example, no manifest
        // name and an empty configured name give the default class. It is loaded through the
        // plugin loader, so installDex must have run, and needs a public no-argument constructor.
        String applicationClassName = null;
        Class<?> clazz = null;
        try {
            applicationClassName = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.className;
            if (TextUtils.isEmpty(applicationClassName)) {
                applicationClassName = pluginInfo.applicationClassName;
            }
            if (TextUtils.isEmpty(applicationClassName)) {
                applicationClassName = "com.calbetra.agileplugin.component.AgilePluginApplication";
            }
            PluginLog.i(this.logTag, "application class: " + applicationClassName);
            clazz = classLoader.loadClass(applicationClassName);
            this.application = (Application) clazz.newInstance();
        } catch (Exception e) {
            // Failing to load or instantiate the class is fatal and reported as -105.
            throw new AgilePluginException(-105, "can not load application class.", e);
        }

        try {
            // The three setter calls are optional: each is looked up as a public method, and when
            // it is absent or throws, only a log line follows and boot goes on.
            Method m = clazz.getMethod("setHostApplication", new Class[]{Application.class});
            m.setAccessible(true);
            m.invoke(this.application, this.hostApplication);
        } catch (Exception e) {
            PluginLog.i(this.logTag, "no setHostApplication");
        }

        try {
            Method m = clazz.getMethod("setPackageInfo", new Class[]{PackageInfo.class});
            m.setAccessible(true);
            m.invoke(this.application, this.packageInfo);
        } catch (Exception e) {
            PluginLog.i(this.logTag, "no setPackageInfo");
        }

        try {
            @SuppressWarnings("rawtypes")
            Method m = clazz.getMethod("setPluginInfo", new Class[]{Map.class});
            m.setAccessible(true);
            // Keys passed to the plugin: startup mode, third-party flag, plugin name, a bridge
            // object, the dynamic proxy flag and, only when that flag is on, the dynamic process
            // list as an array.
            Map hm = new HashMap();
            hm.put("is_opt_startup", isOptStartUp());
            hm.put("is_third_plugin", isThirdPlugin2());
            hm.put("agile_plugin_name", getPluginName());
            hm.put("agile_plugin_bridge", new PluginBridge());
            hm.put("dynamic_proxy_enable", isDynamicProxyEnabled());
            if (isDynamicProxyEnabled()) {
                hm.put("dynamic_processes", new ArrayList(DynamicProxyManager.getInstance().getProcesses()).toArray());
            }
            m.invoke(this.application, hm);
        } catch (Exception e) {
            PluginLog.i(this.logTag, "no setPluginInfo");
        }

        try {
            // attachBaseContext is protected on ContextWrapper, so it is reached by reflection to
            // give the plugin Application the plugin context as its base before onCreate.
            Method m = ContextWrapper.class.getDeclaredMethod("attachBaseContext",
                    new Class[]{Context.class});
            m.setAccessible(true);
            m.invoke(application, pluginContext);

            // 通知宿主应用注册的所有等待任务
            synchronized (PENDING_TASKS) {
                List<Runnable> runnables = PENDING_TASKS.get(this.pluginName);
                if (runnables != null) {
                    for (Runnable runnable : runnables) {
                        runnable.run();
                    }
                }
            }

            // onCreate runs last, after the base context is attached and the host's pending tasks
            // have run.
            m = Application.class.getDeclaredMethod("onCreate");
            m.setAccessible(true);
            m.invoke(this.application);
        } catch (Exception e) {
            throw new AgilePluginException(-105, "init application error.", e);
        }
    }


    /**
     * load resources in plugin.
     */
    private void loadResources(PluginContext pluginContext) throws Exception {
        // Requires resources from loadPackageInfo; when they are missing the NullPointerException
        // is wrapped as -103 by createPluginContext.
        Resources hostResources = hostApplication.getResources();
        if (this.resources == null) {
            throw new NullPointerException("resources is null.");
        }
        // Bundle plugins and those with custom assets get an AssetManager built by AssetsLoader
        // from host resources plus the APK; others reuse the assets of the plugin's own Resources.
        AssetManager assetManager = (pluginInfo.isBundle || pluginInfo.customAssets) ? AssetsLoader.load(hostResources, getApkPath()) : this.resources.getAssets();
        int id = 0;
        if (this.getApkPath() != null) {
            ZipFile zipFile = null;
            InputStream is = null;
            try {
                zipFile = new ZipFile(this.getApkPath());
                Enumeration<?> entries = zipFile.entries();
                ZipEntry entry = null;
                // Only the first entry named resources.arsc is parsed, then the loop stops.
                while (entries.hasMoreElements()) {
                    entry = (ZipEntry) entries.nextElement();
                    if (entry == null) {
                        continue;
                    }
                    if ("resources.arsc".equals(entry.getName())) {
                        is = zipFile.getInputStream(entry);
                        id = ArscParser.parsePackageId(is);
                        break;
                    }
                }
            } catch (Exception e) {
                // A read or parse failure is only printed, and the package id stays 0.
                e.printStackTrace();
            } finally {
                IoUtils.close(zipFile);
                IoUtils.close(is);
            }
        }
        this.packageId = id;
        PluginLog.i(this.logTag, "plugin: " + this.pluginName + ", package id: " + this.packageId);
        // Display metrics and configuration come from the plugin Resources, while host resources
        // are handed over alongside.
        pluginContext.initResources(assetManager, this.resources.getDisplayMetrics(),
                this.resources.getConfiguration(), hostResources);
    }

    /**
     * 读取已记录的插件版本，为空、为0或低于默认版本时回退到默认版本并记录
     */
    private void initVersion() {
        // Worked cases with default "5": stored null or "0" becomes "5" and is written back;
        // stored "3" becomes "5"; stored "7" is kept. A non-numeric stored or default value makes
        // Long.parseLong throw.
        this.version = PluginPrefs.getVersion(this.hostApplication, this.pluginName);
        if (this.version == null || "0".equals(this.version)
                || (Long.parseLong(this.version) < Long.parseLong(this.defaultVersion))) {
            this.version = this.defaultVersion;
            PluginPrefs.setVersion(this.hostApplication, this.pluginName, this.version);
        }
    }

    private void createOptimizer() throws AgilePluginException {
        try {
            // Runs the optimization at once on the current APK and packageInfo, so loadPackageInfo
            // must come first; any failure is reported as -107.
            this.optimizer = new PluginOptimizer(
                    this.hostApplication,
                    getApkPath(),
                    this.pluginName, isThirdPlugin2(), packageInfo
            );
            this.optimizer.optimize();
        } catch (Exception e) {
            throw new AgilePluginException(-107, e);
        }
    }

    private void installApk() throws AgilePluginException {
        try {
            // An existing file at the versioned path counts as installed: no download, copy or
            // check code write happens.
            if (new File(this.getApkPath()).exists()) {
                // 插件包已经安装
                return;
            }

            // resetVersion sets the version back to the default and empties the plugin directory,
            // so the getApkPath calls below target the base-version path.
            this.resetVersion();
            // A non-empty local path wins over the remote URL; with a null PluginInfo getLocalPath
            // gives "" and the remote branch is taken.
            if (this.getLocalPath() != null && !"".equals(this.getLocalPath())) {
                PluginLog.i(this.logTag, "install local plugin: " + this.getLocalPath());
                PluginInstaller.installLocal(this, this.hostApplication, this.getLocalPath(), this.getApkPath());
            } else {
                PluginLog.i(this.logTag, "install remote plugin: " + getRemoteUrl());
                PluginInstaller.installRemote(this, getRemoteUrl(), this.getApkPath());
            }
            // Records the base APK's MD5 once, for checkBaseApkChanged to compare on later runs.
            this.saveCheckCode();
        } catch (Exception e) {
            // Codes set by the installer are passed through unchanged; any other exception becomes
            // -100.
            if (e instanceof AgilePluginException) {
                throw (AgilePluginException) e;
            }
            throw new AgilePluginException(-100, e);
        }
    }

    /**
     * 创建 插件 context
     *
     * @return 返回context
     * @throws AgilePluginException
     */
    private PluginContext createPluginContext() throws AgilePluginException {
        PluginContext pluginContext = null;
        try {
            // Third-party plugins get ThirdPluginContext; both kinds need classLoader from
            // installDex and resources from loadPackageInfo.
            if (isThirdPlugin2()) {
                pluginContext = new ThirdPluginContext(this.hostApplication, this.classLoader, this);
            } else {
                pluginContext = new PluginContext(this.hostApplication, this.classLoader, this);
            }
            loadResources(pluginContext);
        } catch (Exception e) {
            throw new AgilePluginException(-103, e);
        }

        return pluginContext;
    }

    private void installDex() throws AgilePluginException {
        try {
            if (this.baseClassLoader == null) {
                throw new NullPointerException("base classloader is null, please check init.");
            }
            // Native libraries resolve through nativeLibraryDir from loadPackageInfo, so that step
            // must run before this one.
            this.classLoader = new PluginClassLoader(this.getApkPath(), this.getOptimizedDexDir(),
                    this.packageInfo.applicationInfo.nativeLibraryDir, baseClassLoader);
            // With optimized startup and multidex, the secondary dex files come from the host's
            // own APK; otherwise they come from the plugin APK.
            if (isOptStartUp() && isMultiDexEnabled()) {
                PluginLog.i(logTag, "isOptStartUp, install multi dex from host: " + this.hostApplication.getPackageCodePath());
                MultiDexInstaller.install(this.hostApplication, this.hostApplication.getPackageCodePath(),
                        this.getOptimizedDexDir(), this.classLoader, pluginName);
                PluginLog.i(logTag, "isOptStartUp, install complete, classloader: " + classLoader);
            } else {
                MultiDexInstaller.install(this.hostApplication, this.getApkPath(), this.getOptimizedDexDir(), this.classLoader, pluginName);
            }
        } catch (Exception e) {
            // Any failure while building the loader is reported as -102.
            throw new AgilePluginException(-102, e);
        }
    }

    /**
     * 加载插件相关的 packageInfo
     *
     * @throws AgilePluginException
     */
    private void loadPackageInfo() throws AgilePluginException {
        try {
            Context hostApp = this.hostApplication;
            PackageManager pm = hostApp.getPackageManager();
            PackageInfo hostInfo = pm.getPackageInfo(hostApp.getPackageName(), PackageManager.GET_PERMISSIONS);
            // The plugin's package info is parsed from the APK, then the host's permissions,
            // application flags and uid replace the plugin's.
            this.packageInfo = PackageInfoReader.read(this.hostApplication.getPackageManager(), this.getApkPath());
            PluginLog.i(this.logTag, "read signatures from apk, signatures is null?: " + (this.packageInfo.signatures == null));
            // 权限信息沿用宿主的声明
            this.packageInfo.requestedPermissions = hostInfo.requestedPermissions;
            this.packageInfo.requestedPermissionsFlags = hostInfo.requestedPermissionsFlags;
            this.packageInfo.permissions = hostInfo.permissions;
            this.packageInfo.applicationInfo.flags = this.hostApplication.getApplicationInfo().flags;
            // Both source paths point at the versioned APK; getResourcesForApplication below
            // depends on them.
            this.packageInfo.applicationInfo.publicSourceDir = this.getApkPath();
            this.packageInfo.applicationInfo.sourceDir = this.getApkPath();

            // Third-party plugins get a private data dir and only the plugin so dir. Others share
            // the host data dir. Their library path is the host lib dir alone under optimized
            // startup, or the plugin so dir first, joined by ':' to the host lib dir, such as "<so
            // dir>:<host lib dir>".
            if (isThirdPlugin2()) {
                this.packageInfo.applicationInfo.dataDir = this.getStorage().getDataDir(pluginName);
                this.packageInfo.applicationInfo.nativeLibraryDir = this.getSoLibDir();
            } else {
                this.packageInfo.applicationInfo.dataDir = this.hostApplication.getApplicationInfo().dataDir;
                if (this.isOptStartUp()) {
                    this.packageInfo.applicationInfo.nativeLibraryDir = this.hostApplication.getApplicationInfo().nativeLibraryDir;
                } else {
                    this.packageInfo.applicationInfo.nativeLibraryDir = this.getSoLibDir() + ":" + this.hostApplication.getApplicationInfo().nativeLibraryDir;
                }
            }
            PluginLog.d("nativeLibraryDir:" + this.packageInfo.applicationInfo.nativeLibraryDir + "isThirdPlugin():" + isThirdPlugin2() + ", isOptStartUp():" + isOptStartUp() + ", getSoLibPath():" + this.getSoLibDir() + ", application libDir:" + this.hostApplication.getApplicationInfo().nativeLibraryDir);
            PluginLog.i(this.logTag, "private data path is: " + this.packageInfo.applicationInfo.dataDir);
            // 插件app使用与host相同的uid
            this.packageInfo.applicationInfo.uid = this.hostApplication.getApplicationInfo().uid;

            // Resources are created from the edited applicationInfo, so the source dirs above must
            // already be set.
            this.resources = this.hostApplication.getPackageManager().getResourcesForApplication(this.packageInfo.applicationInfo);
            if (isThirdPlugin2()) {
                PluginInstaller.fixPermissions(this.packageInfo.applicationInfo);
            }
        } catch (Exception e) {
            // Any failure reading the archive or creating Resources is reported as -104.
            throw new AgilePluginException(-104, e);
        }
    }

    private void installSoLibs() throws AgilePluginException {
        try {
            File libDir = new File(getSoLibDir());
            // The so directory must already exist; a missing one fails the step with -101.
            if (!libDir.isDirectory()) {
                throw new IOException("so lib is not a directory");
            }
            // The .mark file flags a finished extraction: with it present the unzip is skipped. It
            // is created only after unzip returns, so an interrupted extraction is redone next
            // time.
            File mark = new File(libDir, ".mark");
            if (!mark.exists()) {
                File apk = new File(getApkPath());
                ZipUtils.unzip(apk, getSoLibDir());
                if (!mark.createNewFile()) {
                    throw new IOException("create file: " + apk + " fail.");
                }
            }
        } catch (Exception e) {
            throw new AgilePluginException(-101, e);
        }
    }

    private boolean isDefaultVersion() {
        // A plain string compare, so "05" and "5" count as different versions.
        return this.defaultVersion.equals(this.version);
    }


    private boolean advanceIfReached(InstallStep target, InstallCallback listener) {
        // Called after each install step: when the step reached is at or past the target, the
        // status is set to INSTALLED and the callback fires. install then returns before the
        // Application boot.
        if (this.installState.getStep().compareTo(target) >= 0) {
            status = STATUS_INSTALLED;
            listener.onResult(this.installState);
            return true;
        }
        return false;
    }

    private boolean checkArchiveVersion() {
        PackageManager pm = hostApplication.getPackageManager();
        // Flags 0 give bare archive info, and it replaces whatever loadPackageInfo stored.
        this.packageInfo = pm.getPackageArchiveInfo(getApkPath(), 0);
        if (this.packageInfo == null) {
            return false;
        }

        // versionCode is compared as a string with the current version; versionCode 7 matches only
        // "7".
        return String.valueOf(this.packageInfo.versionCode).equals(this.version);
    }

    private boolean isApkExists() {
        if (new File(this.getApkPath()).exists()) {
            return true;
        }
        return false;
    }

    public static void registerPendingTask(String target, Runnable task) {
        // The list for a name is created on its first task; later tasks are appended in order. A
        // task added after that plugin's Application has booted is run only by a later boot with
        // the same name.
        synchronized (PENDING_TASKS) {
            List<Runnable> runnables = PENDING_TASKS.get(target);
            if (runnables != null) {
                runnables.add(task);
            } else {
                runnables = new ArrayList<Runnable>();
                runnables.add(task);
                PENDING_TASKS.put(target, runnables);
            }
        }
    }

    private boolean prepareDex() {
        if (this.baseClassLoader == null) {
            return false;
        }
        try {
            // The optimized dex directory is cleared first, so installing the dex regenerates its
            // optimized output; the loader built here is not kept.
            FileCleaner.clean(this.getOptimizedDexDir(), null);
            PluginClassLoader pluginClassLoader = new PluginClassLoader(
                    this.getApkPath(), this.getOptimizedDexDir(), getSoLibDir(), baseClassLoader);
            MultiDexInstaller.install(this.hostApplication, this.getApkPath(),
                    this.getOptimizedDexDir(), pluginClassLoader, this.pluginName);
            return true;
        } catch (Exception e) {
            // Failures are logged and reported as false, which verifyPlugin maps to -202.
            PluginLog.error(this.logTag, "prepare plugin dex fail: ", e);
        }
        return false;
    }

    private void checkExternalApk() {
        // Works only in debug builds with a PluginInfo set.
        if (!DebugUtils.isDebug() || this.pluginInfo == null) {
            return;
        }
        String fileName = null;
        // Looks at the external storage root for the configured localFileName or, if none,
        // "<pluginName>.apk".
        if (TextUtils.isEmpty(this.pluginInfo.localFileName)) {
            fileName = getPluginName() + ".apk";
        } else {
            fileName = this.pluginInfo.localFileName;
        }
        int STORAGE_MODE = PluginStorage.mode;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName;
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            // When found, the local path points at that file. Clearing baseMd5 sends
            // checkBaseApkChanged into its hash-the-local-source branch, and the flag turns off
            // optimized startup.
            setExternalApkPath(path);
            this.pluginInfo.baseMd5 = null;
            this.usingExternalApk = true;
        }
    }


    private boolean prepareSoLib() {
        // Unlike installSoLibs, the marker is not trusted here: the directory is cleared and the
        // APK is always extracted again.
        FileCleaner.clean(this.getSoLibDir(), null);
        File libDir = new File(this.getSoLibDir());
        if (libDir.isDirectory()) {
            File apk = new File(getApkPath());
            try {
                ZipUtils.unzip(apk, this.getSoLibDir());
                File flag = new File(libDir, ".mark");
                // Returns false when the marker cannot be created or extraction throws, which
                // verifyPlugin maps to -201.
                if (!flag.createNewFile()) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Synchronized on this, which is also the monitor of update().
     */
    private synchronized void saveCheckCode() {
        File checkCodeFile = new File(getCheckCodePath());
        // An existing check code file is kept as is, so only the first recorded code persists
        // until that file is deleted.
        if (checkCodeFile.exists()) {
            return;
        }

        File apkFile = new File(this.getBaseApkPath());
        // Nothing is recorded while the base-version APK is missing.
        if (!apkFile.exists()) {
            return;
        }

        String checkCode = FileMd5.md5(apkFile);

        PluginLog.i(this.logTag, "record base apk check code: " + checkCode + ", check code path: " + checkCodeFile);

        FileOutputStream os = null;
        try {
            os = new FileOutputStream(checkCodeFile);
            os.write(checkCode.getBytes());
        } catch (Exception e) {
            // Write errors are only logged; install goes on without a check code.
            PluginLog.error(this.logTag, "record base apk check code error: ", e);
        } finally {
            IoUtils.close(os);
        }
    }

    private void checkBaseApkChanged() {
        String checkCodePath = getCheckCodePath();
        // No check code file is treated as a first install, and the version is reset to the
        // default.
        if (new File(checkCodePath).exists()) {
            // The configured baseMd5 is compared with the value PluginInstaller.md5 gives for the
            // check code path; a mismatch resets the version to the default and wipes the plugin
            // directory.
            String newCheckCode = PluginInstaller.md5(this.hostApplication, checkCodePath);
            String originCheckCode = this.pluginInfo.baseMd5;
            if (originCheckCode != null) {
                if (!originCheckCode.equals(newCheckCode)) {
                    this.resetVersion();
                    PluginLog.i(this.logTag, "base apk file has change, reset plugin version to " + this.version);
                }
            } else {
                PluginLog.i(this.logTag, "no md5 in plugin info.");
                String baseMd5 = "";
                Context context = this.hostApplication;
                String path = getLocalPath();
                if (context != null && path != null) {
                    InputStream ins = null;
                    try {
                        if (path != null && path.startsWith("asset://")) {
                            path = path.replace("asset://", "");
                            ins = context.getAssets().open(path);
                        } else {
                            File file = new File(path);
                            ins = new FileInputStream(file);
                        }
                        baseMd5 = FileMd5.md5(ins);
                    } catch (Exception e) {
                        // Read errors are only printed, and the comparison below still runs with
                        // baseMd5's value at that point.
                        e.printStackTrace();
                    } finally {
                        IoUtils.close(ins);
                    }
                }
                if (!baseMd5.equals(newCheckCode)) {
                    this.resetVersion();
                    PluginLog.i(this.logTag, "base apk file has change, reset plugin version to " + this.version);
                }
            }
        } else {
            this.resetVersion();
            PluginLog.i(this.logTag, "is first install app, reset plugin version to " + this.version);
        }
    }

    private boolean cleanupAfterFailure() {
        // Resets step tracking and deletes the current version's APK directory. It returns true
        // only when the deletion succeeded and a version is recorded in prefs.
        this.installState.reset();
        return FileCleaner.clean(this.getVersionedApkDir(), null) && this.isVersionRecorded();
    }

    private void cleanOldFiles() {
        // Kept under the plugin dir: the current version's APK directory, the check code file, and
        // the base APK only when no local path is set. Everything else is deleted.
        HashSet<String> keepDirs = new HashSet<String>();
        keepDirs.add(getStorage().getVersionedApkDir(pluginName, version));
        if (isLocalPathEmpty()) {
            keepDirs.add(getBaseApkPath());
        }
        keepDirs.add(getStorage().getCheckCodePath(pluginName));
        // The current version is saved before cleaning, so prefs match the directory that is kept.
        PluginPrefs.saveVersion(hostApplication, pluginName, version);
        FileCleaner.clean(getPluginDir(), keepDirs);
    }

    private boolean resetVersion() {
        // The version is not written to prefs here; initVersion or cleanOldFiles do that later.
        this.version = this.defaultVersion;
        // clean plugin dir
        FileCleaner.clean(this.getPluginDir(), null);
        // Reports whether prefs already hold the default version.
        return this.isBaseVersionRecorded();
    }

    private String getCheckCodePath() {
        return this.getStorage().getCheckCodePath(this.pluginName);
    }

    private void setExternalApkPath(String path) {
        if (pluginInfo != null) {
            pluginInfo.localPath = path;
        }
    }

    private String getVersionedApkDir() {
        return this.getStorage().getVersionedApkDir(this.pluginName, this.version);
    }

    private String getOptimizedDexDir() {
        return this.getStorage().getOptimizedDexDir(this.pluginName, this.version);
    }


    private String getLocalPath() {
        return pluginInfo == null ? "" : pluginInfo.localPath;
    }

    private PluginStorage getStorage() {
        return PluginStorage.getInstance(this.hostApplication);
    }

    public PluginInfo getPluginInfo() {
        return this.pluginInfo;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    public Resources getResources() {
        return this.resources;
    }

    /**
     * 获取api版本
     *
     * @return 返回api版本(版本号（versionCode)
     */
    public String getVersionString() {
        // Before any package info is loaded this returns the version string; afterwards it returns
        // the loaded versionCode.
        return this.packageInfo == null ? this.version : String.valueOf(this.packageInfo.versionCode);
    }

    /**
     * 获取版本名称（versionName)
     *
     * @return 版本名称
     */
    public String getVersionName() {
        // Returns "0" until package info is loaded.
        return this.packageInfo == null ? String.valueOf(0) : this.packageInfo.versionName;
    }

    /**
     * 安装插件直至指定步骤
     *
     * @param target   目标安装步骤
     * @param callback 安装进度回调
     */
    public void install(InstallStep target, InstallCallback callback) {
        // Fast path without the lock: a target already reached reports the current state at once,
        // with no re-check.
        if (this.installState.getStep().compareTo(target) >= 0) {
            callback.onResult(this.installState);
            return;
        }

        lock.lock();
        try {
            installState.setStep(InstallStep.INSTALL_PRE_INIT);
            this.status = STATUS_INSTALLING;
            this.checkExternalApk();
            // Example: when the base APK changed and prefs hold "7" with default "5", resetVersion
            // wipes the plugin dir. initVersion then restores "7", whose APK is gone, so
            // installApk resets to "5" and installs the base APK again.
            this.checkBaseApkChanged();
            initVersion();
            this.cleanOldFiles();

            // Each step records its step before running, so the state shows the step a failure
            // happened in until onInstallError resets it.
            if (installState.getStep().compareTo(InstallStep.INSTALL_APK) < 0) {
                installState.setStep(InstallStep.INSTALL_APK);
                installApk();
                if (advanceIfReached(target, callback)) return;
            }

            if (installState.getStep().compareTo(InstallStep.INSTALL_PACKAGE_INFO) < 0) {
                installState.setStep(InstallStep.INSTALL_PACKAGE_INFO);
                loadPackageInfo();
                if (advanceIfReached(target, callback)) return;
            }

            // INSTALL_LOADED_APK runs only with dynamic proxy; otherwise that step is skipped and
            // the optimizer stays null.
            if (isDynamicProxyEnabled()) {
                Log.e(logTag, "this plugin support dynamic proxy.");
                if (installState.getStep().compareTo(InstallStep.INSTALL_LOADED_APK) < 0) {
                    installState.setStep(InstallStep.INSTALL_LOADED_APK);
                    createOptimizer();
                    if (advanceIfReached(target, callback)) return;
                }
            }

            // The remaining order is fixed by data: native libs, then the class loader that needs
            // nativeLibraryDir, then a context that needs the class loader and resources.
            if (installState.getStep().compareTo(InstallStep.INSTALL_SO) < 0) {
                installState.setStep(InstallStep.INSTALL_SO);
                installSoLibs();
                if (advanceIfReached(target, callback)) return;
            }

            if (installState.getStep().compareTo(InstallStep.INSTALL_DEX) < 0) {
                installState.setStep(InstallStep.INSTALL_DEX);
                installDex();
                if (advanceIfReached(target, callback)) return;
            }

            if (installState.getStep().compareTo(InstallStep.INSTALL_CONTEXT) < 0) {
                installState.setStep(InstallStep.INSTALL_CONTEXT);
                pluginContext = createPluginContext();
                if (advanceIfReached(target, callback)) return;
            }
        } catch (AgilePluginException e) {
            onInstallError(e, callback);
            return;
        } catch (Exception e) {
            onInstallError(new AgilePluginException(-1000, e), callback);
            return;
        } finally {
            lock.unlock();
        }

        // The Application stage runs outside the lock; an Application already booted is not
        // created again, and only the final step and callback follow.
        Runnable delegate = new Runnable() {
            @Override
            public void run() {
                try {
                    if (installState.getStep().compareTo(InstallStep.INSTALL_APPLICATION) < 0) {
                        installState.setStep(InstallStep.INSTALL_APPLICATION);
                        initApplication(pluginContext);
                        status = STATUS_APP_CREATED;
                    }

                    installState.setStep(InstallStep.INSTALL_COMPLETE);
                    callback.onResult(installState);
                } catch (AgilePluginException e) {
                    onInstallError(e, callback);
                }
            }
        };
        // runSync runs the boot on the calling thread before install returns; otherwise it is
        // posted through AtomicTask and the callback comes later.
        if (pluginInfo.runSync) {
            Log.e(logTag, "asyn init application for plugin: " + this.pluginName);
            delegate.run();
        } else {
            AtomicTask.post(delegate);
        }
    }

    public boolean isBundle() {
        return pluginInfo.isBundle;
    }

    public boolean isDynamicProxyEnabled() {
        // Third-party plugins always count as dynamic proxy plugins.
        return pluginInfo.thirdPlugin || pluginInfo.dynamicProxy;
    }

    public boolean isMultiDexEnabled() {
        return pluginInfo.multiDex;
    }

    public boolean isOptStartUp() {
        // All three must hold. After an update to version "7" with default "5" this is false, so
        // dex comes from the plugin APK and the plugin so dir joins the library path.
        return isDefaultVersion() && pluginInfo.optStartUp && !usingExternalApk;
    }

    public boolean isLocalPathEmpty() {
        return TextUtils.isEmpty(pluginInfo.localPath);
    }

    public boolean isThirdPlugin2() {
        return pluginInfo.thirdPlugin;
    }

    /**
     * 前置检测，主要检测当前插件安装情况
     *
     * @return 检测结果，成功时为 {@link #STATUS_SUCCESS}
     */
    public int verifyPlugin() {
        // Checks run in order, and the first failure cleans up and returns its code. A missing APK
        // gives -200; an unreadable archive or versionCode mismatch gives -203; so extraction
        // gives -201; dex preparation gives -202. Passing checkArchiveVersion replaces packageInfo
        // with bare archive info.
        if (!isApkExists()) {
            cleanupAfterFailure();
            return -200;
        }

        if (!checkArchiveVersion()) {
            cleanupAfterFailure();
            return -203;
        }

        if (!prepareSoLib()) {
            cleanupAfterFailure();
            return -201;
        }

        if (!prepareDex()) {
            cleanupAfterFailure();
            return -202;
        }

        return STATUS_SUCCESS;
    }

    public AgilePlugin copyPlugin() {
        // The copy starts with fresh install and update state and re-reads the version from prefs,
        // but shares the same PluginInfo object.
        return new AgilePlugin(this.baseClassLoader, this.hostApplication,
                this.pluginName, this.pluginInfo);
    }

    public String getApkPath() {
        return this.getStorage().getApkPath(this.pluginName, this.version);
    }

    public Application getApplication() {
        return this.application;
    }

    public String getBaseApkPath() {
        // Path of the APK stored for the default version, whose hash saveCheckCode records.
        return this.getStorage().getApkPath(this.pluginName, this.defaultVersion);
    }

    public boolean isBaseVersionRecorded() {
        return PluginPrefs.hasVersion(this.hostApplication, this.pluginName, this.defaultVersion);
    }

    public Application getHostApplication() {
        return this.hostApplication;
    }

    public boolean isVersionRecorded() {
        return PluginPrefs.isVersionRecorded(this.hostApplication, this.pluginName);
    }

    public PluginClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * 检查最新版本信息
     */
    public synchronized UpdateResult update() {
        // 调试模式下不进行更新
        if (DebugUtils.isDebug()) {
            // Each early return uses code -2: debug mode, bundle plugins, the wrong process, or an
            // update already running.
            PluginLog.i(logTag, "is debug mode, forbid plugin update.");
            return new UpdateResult(pluginName, -2);
        }

        if(isBundle()){
            PluginLog.i(logTag, "is bundle, do not update.");
            return new UpdateResult(pluginName, -2);
        }

        if (isThirdPlugin2()) {
            // Third-party plugins update only in the dynamic main process; others only in the
            // process whose name equals the host package name.
            if (!ProcessUtils.isDynamicMainProcess(hostApplication)) {
                PluginLog.i(logTag, "is not dynamic main process, do not update.");
                return new UpdateResult(pluginName, -2);
            }
        } else {
            String processName = ProcessUtils.getProcessName(hostApplication);
            boolean isMainProcess = processName != null && processName.equals(hostApplication.getPackageName());
            if (!isMainProcess) {
                PluginLog.i(logTag, "is not main process, do not update.");
                return new UpdateResult(pluginName, -2);
            }
        }

        if (this.updateState == STATE_UPDATING) {
            PluginLog.i(logTag, "the plugin is updating.");
            return new UpdateResult(pluginName, -2);
        }

        if (this.updateState == STATE_UPDATE_WAITING) {
            // A waiting update is returned again only while the plugin is loaded; otherwise a
            // fresh update runs.
            if (this.pendingUpdate != null && this.pendingUpdate.pluginLoaded) {
                PluginLog.i(logTag, "the plugin has update wait to install.");
                return this.pendingUpdate;
            }
        }
        this.lock.lock();
        try {
            this.updateState = STATE_UPDATING;
            // The base APK is verified and installed before the update runs, so it works from a
            // current version and an installed APK.
            this.checkBaseApkChanged();
            this.initVersion();
            this.installApk();
            UpdateResult r = PluginInstaller.doUpdate(this, this.hostApplication);
            this.pendingUpdate = r;
            // pluginLoaded is true only when install stopped at a target step or finished booting
            // the Application.
            this.pendingUpdate.pluginLoaded = this.status == STATUS_INSTALLED || this.status == STATUS_APP_CREATED;
            // Code 1 leaves the result waiting, so a later call with the plugin loaded returns it
            // without new work.
            if (r.code == 1) {
                this.updateState = STATE_UPDATE_WAITING;
            } else {
                this.updateState = STATE_IDLE;
            }
            return r;
        } catch (Exception e) {
            this.updateState = STATE_IDLE;
            // Any exception returns to idle and reports code -1 with error id -1000.
            return new UpdateResult(pluginName, -1, -1000, e);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * 设置插件版本号
     */
    public boolean setVersion(String version) {
        // The version is not validated or saved to prefs; it changes every versioned path at once.
        if (version == null) {
            return false;
        }
        this.version = version;
        return true;
    }

    public InstallState getInstallState() {
        return installState;
    }

    public int getStatus() {
        return status;
    }

    public InstallStep getInstallStep() {
        return this.installState.getStep();
    }

    public PluginOptimizer getOptimizer() {
        return optimizer;
    }

    public int getPackageId() {
        return this.packageId;
    }

    public PackageInfo getPackageInfo2() {
        // This holds either the full info from loadPackageInfo or the bare archive info from
        // verifyPlugin, whichever ran last.
        return this.packageInfo;
    }

    public PluginContext getPluginContext() {
        return pluginContext;
    }

    /**
     * Receives the shared InstallState on completion, on an early stop at the target step, and on
     * failure.
     */
    interface InstallCallback {
        void onResult(InstallState state);
    }
}
