/*
 * Keeps one registry of plugins keyed by name and drives each plugin's install and its periodic
 * update checks. Configs loaded at init, or passed to installPluginConfigStep, become AgilePlugin
 * entries in plugins. Install requests for unknown names that arrive before init finishes are kept
 * in pendingInstalls, and addPlugins replays them once those names are registered. Install work
 * runs as tasks on PluginTaskQueue under the plugin name, and the plugin's state callback passes
 * each result to the init listeners and the event bus. After a result that is not a suspend, an
 * UpdateRunnable reposts itself on a dedicated handler thread at intervals derived from
 * updateIntervalMs.
 */
package com.calbetra.agileplugin;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.cloudgame.cgexecutor.tbhandler.HandlerThreadFactory;
import com.calbetra.agileplugin.dynamic.DynamicPluginManager;
import com.calbetra.agileplugin.dynamic.PluginIntentDispatcher;
import com.calbetra.agileplugin.entity.InstallStep;
import com.calbetra.agileplugin.entity.PluginConfig;
import com.calbetra.agileplugin.entity.PluginInstallInfo;
import com.calbetra.agileplugin.entity.PluginUpdateInfo;
import com.calbetra.agileplugin.event.PluginEvent;
import com.calbetra.agileplugin.event.PluginEventBus;
import com.calbetra.agileplugin.event.PluginEventListener;
import com.calbetra.agileplugin.exception.AgilePluginException;
import com.calbetra.agileplugin.task.PluginTaskQueue;
import com.calbetra.agileplugin.task.PluginTaskScheduler;
import com.zennorio.paas.DebugMode;
import com.zennorio.paas.FileUtils;
import com.zennorio.paas.InstalledVersion;
import com.zennorio.paas.LogPrinter;
import com.zennorio.paas.LogTag;
import com.zennorio.paas.NetworkUtils;
import com.zennorio.paas.PluginConfigLoader;
import com.zennorio.paas.PluginLog;
import com.zennorio.paas.PluginPaths;
import com.zennorio.paas.PluginUpdateListener;
import com.zennorio.paas.ProcessUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 敏捷插件管理器。
 */
public class AgilePluginManager {

    /**
     * 更新时间间隔。
     * 单位：ms
     */
    private static final int TWO_HOURS_MS = 2 * 60 * 60 * 1000;
    private static final int ONE_HOUR_MS = 60 * 60 * 1000;
    private static final int HALF_HOUR_MS = 30 * 60 * 1000;

    /** 单例。 */
    private static AgilePluginManager instance;

    /**
     * 宿主的application。
     */
    private Application application;
    /**
     * Passed to every AgilePlugin that addPlugins creates, including plugins registered later
     * through installPluginConfigStep; it stays null when init(Application) is used.
     */
    private ClassLoader classLoader;
    /**
     * 插件更新的时间间隔，单位：ms。
     */
    private int updateIntervalMs = TWO_HOURS_MS;

    /**
     * 禁止自动更新。
     */
    boolean updateDisabled = false;
    /**
     * 宿主侧的一些配置。
     */
    private PluginHost hostListener = null;
    /**
     * 敏捷插件初始化的异常。
     */
    private AgilePluginException initError = null;

    /**
     * 敏捷插件管理器是否已经初始化
     */
    private boolean initialized = false;

    /**
     * 保存了敏捷插件管理器没有完成初始化前的安装操作。
     */
    private final List<PendingInstall> pendingInstalls = new ArrayList<>();

    /**
     * 初始化和依赖初始化的监听。
     */
    ConcurrentHashMap<String, ArrayList<PluginInitListener>> initListeners =
            new ConcurrentHashMap<>();

    /**
     * 插件更新的监听回调。
     */
    private final ConcurrentHashMap<String, ArrayList<PluginUpdateListener>> updateListeners =
            new ConcurrentHashMap<>();

    /**
     * 加载的插件信息
     */
    private final HashMap<String, AgilePlugin> plugins = new HashMap<>();

    /**
     * 记录安装失败的插件信息。
     */
    HashMap<String, PluginInstallInfo> installErrors = new HashMap<>();
    /**
     * 等待升级的插件列表。
     */
    private ArrayList<PluginUpdateInfo> pendingUpgrades = new ArrayList<>();

    /**
     * 跳过更新的插件。
     */
    HashSet<String> skippedPlugins = new HashSet<>();
    /**
     * 用于调度插件更新的Handler。
     */
    private Handler handler;

    /**
     * Starts a dedicated looper thread for the singleton. Network retries from scheduleUpdate and
     * every UpdateRunnable repost run on this handler, so update checks queued here run one after
     * another.
     */
    private AgilePluginManager() {
        HandlerThread thread = HandlerThreadFactory.handlerThread("AgilePluginHandler");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * An unknown name fails at once on the caller's thread: the listener gets a -301 error
     * wrapping initError (non-null only if config loading failed), event 4 is posted, and no
     * listener is stored. For a known name, event 6 is posted at once, then a queued task stores
     * the listeners and starts install only from states 11, 14 or 15. A plugin already in state 12
     * is not reinstalled; addInitListener reports success to the new listener straight away.
     */
    private void doInstall(final String pluginName, final InstallStep stopStep, final PluginInitListener listener, final PluginUpdateListener updateListener) {

        // The Exception is only created so its stack trace shows the caller in the log; it is
        // never thrown.
        if (DebugMode.isEnabled()) {
            // 调试模式下记录安装的调用栈
            PluginLog.error(LogTag.of(pluginName), "install plugin by: ", new Exception());
        }

        final AgilePlugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            PluginLog.warn(LogTag.of(pluginName), "install plugin fail, can not find the plugin.");

            // The version is "-1" because no AgilePlugin exists to supply one, and finish() is
            // called before the listener sees the info.
            PluginInstallInfo info = new PluginInstallInfo(pluginName, "-1");
            AgilePluginException exception = new AgilePluginException(-301, initError);
            info.setError(exception.exceptionId, exception);
            info.finish();
            if (listener != null) {
                listener.onInitFailure(info);
            }
            // 4：安装结果事件
            PluginEventBus.post(PluginEvent.create(pluginName, 4, info));
            return;
        }
        // 6：开始安装事件
        PluginEventBus.post(PluginEvent.create(pluginName, 6, plugin.getInstallInfo()));

        // Tasks are keyed by plugin name, so this task shares a queue key with removeInitListener
        // and addInitListenerAsync for the same plugin.
        PluginTaskQueue.post(
                pluginName,
                new Runnable() {
                    @Override
                    public void run() {
                        // checkNeedReplay is false here, so a plugin in state 15 does not replay
                        // its old failure to this listener. The listener is stored instead and
                        // gets the result of the install started below.
                        addInitListener(
                                plugin.getPluginName(), listener, false);
                        addUpdateListener(plugin.getPluginName(), updateListener);
                        // 仅在未加载(11)、等待(14)、失败(15)状态下执行安装
                        if (plugin.getState() == 14
                                || plugin.getState() == 15
                                || plugin.getState() == 11) {
                            // The callback branches on plugin.getState() read when it fires, not
                            // on a field of info, so state 12 counts as success, 14 as suspend,
                            // and any other state as failure.
                            plugin.install(stopStep, new AgilePlugin.PluginStateCallback() {
                                @Override
                                public void onStateChanged(PluginInstallInfo info) {
                                    try {
                                        int pluginState = plugin.getState();
                                        if (pluginState == 12) {
                                            PluginLog.info(
                                                    LogTag.of(pluginName),
                                                    "install plugin success, version: "
                                                            + plugin.getVersion()
                                                            + ", init time: "
                                                            + info.getInitTime());
                                            // Clearing the earlier entry means hasInstallErrors
                                            // and getInstallErrors report only plugins whose
                                            // latest install failed.
                                            installErrors.remove(pluginName);
                                            if (initListeners.containsKey(pluginName)) {
                                                ArrayList<PluginInitListener> items =
                                                        initListeners.get(pluginName);
                                                if (items != null) {
                                                    for (PluginInitListener item : items) {
                                                        item.onInitSuccess(info);
                                                    }
                                                }
                                            }
                                            PluginEventBus.post(PluginEvent.create(pluginName, 4, info));
                                        } else if (pluginState == 14) {
                                            // A suspend notifies listeners but posts no event 4
                                            // and schedules no update; the listeners stay stored
                                            // for a later result.
                                            if (initListeners.containsKey(pluginName)) {
                                                ArrayList<PluginInitListener> items =
                                                        initListeners.get(pluginName);
                                                if (items != null) {
                                                    for (PluginInitListener item : items) {
                                                        item.onInitSuspend(info);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Any state other than 12 or 14 lands here, including
                                            // states the comments above don't name, and is
                                            // recorded as an install error.
                                            installErrors.put(pluginName, info);
                                            PluginLog.error(
                                                    LogTag.of(pluginName),
                                                    "install plugin fail, error code: "
                                                            + info.getErrorCode(),
                                                    info.getException());
                                            if (initListeners.containsKey(pluginName)) {
                                                ArrayList<PluginInitListener> items =
                                                        initListeners.get(pluginName);
                                                if (items != null) {
                                                    for (PluginInitListener item : items) {
                                                        item.onInitFailure(info);
                                                    }
                                                }
                                            }
                                            PluginEventBus.post(PluginEvent.create(pluginName, 4, info));
                                        }

                                        // An update check follows both success and failure. It is
                                        // skipped after a suspend, after disableAutoUpdate, or for
                                        // names passed to addSkippedPlugin.
                                        if ((pluginState != 14) && !updateDisabled && !skippedPlugins.contains(pluginName)) {
                                            scheduleUpdate(plugin);
                                        }
                                    } catch (Exception e) {
                                        // A listener that throws ends its loop, so later listeners
                                        // are not called, and scheduleUpdate is skipped for that
                                        // callback; the exception is only printed.
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取敏捷管理器的实例。
     *
     * @return 敏捷插件管理器实例。
     */
    public static AgilePluginManager getInstance() {
        // The instance is created lazily on first use, and the class lock ensures only one
        // constructor, and so only one handler thread, is created.
        if (instance == null) {
            synchronized (AgilePluginManager.class) {
                if (instance == null) {
                    instance = new AgilePluginManager();
                }
            }
        }
        return instance;
    }


    /**
     * The first config for a name wins: names already in plugins, or repeated in the list, are
     * skipped. Because it holds the plugins lock, installPluginConfigStep can call it while
     * already holding that lock, since Java monitors are reentrant.
     */
    private void addPlugins(
            List<PluginConfig> pluginConfigs, Application application, ClassLoader classLoader) {
        // 初始化所有插件信息。

        synchronized (plugins) {
            for (PluginConfig config : pluginConfigs) {
                if (plugins.containsKey(config.pluginName)) {
                    continue;
                }
                AgilePlugin plugin =
                        new AgilePlugin(classLoader, application, config.pluginName, config);
                plugins.put(config.pluginName, plugin);
            }

            // 查看数据中是否有等待安装的内容，有的话，将其安装上。
            Iterator<PendingInstall> iterator = pendingInstalls.iterator();
            while (iterator.hasNext()) {
                PendingInstall item = iterator.next();
                if (plugins.containsKey(item.pluginName)) {
                    // Each replayed name has just been checked against plugins, so doInstall's
                    // not-found branch is not taken here. Replays follow the order in which the
                    // requests were queued.
                    doInstall(item.pluginName, item.stopStep, item.listener, item.updateListener);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 计划一次插件更新。
     * @param plugin 需要更新的插件
     */
    final void scheduleUpdate(AgilePlugin plugin) {
        // Each call makes a new runnable, so its retry count starts at 0. Scheduling runs on the
        // caller's thread.
        UpdateRunnable runnable = new UpdateRunnable(plugin);
        if (NetworkUtils
                .isNetworkAvailable(plugin.getContext())) {
            // With network, the runnable goes to PluginTaskScheduler with a delay of 100, in
            // whatever unit that scheduler uses.
            PluginTaskScheduler.schedule(runnable, 100);
        } else {
            PluginLog.warn(LogTag.of(plugin.getPluginName()), "network is unavailable, try again...");
            if (runnable.isTryAgain()) {
                // Without network, the retry count is increased first and the same runnable runs
                // on the handler 15,000 ms later. When it runs, it calls update() without checking
                // the network again.
                runnable.tryAgain();
                handler.postDelayed(runnable, 15 * 1000L);
            } else {
                handler.postDelayed(runnable, updateIntervalMs);
            }
        }
    }

    /**
     * If loading configs or creating plugins throws, the error is kept as initError with code -300
     * and is not rethrown. doInstall later wraps it in the -301 failure for names that never got
     * registered.
     */
    private void addPluginInfo(Application application, ClassLoader classLoader) {
        PluginLog.warn(
                LogTag.of("init"),
                "add plugin info for application: " + application + ", classloader: " + classLoader);
        try {
            List<PluginConfig> configs = PluginConfigLoader.load(application);
            addPlugins(configs, application, classLoader);
        } catch (Exception e) {
            initError = new AgilePluginException(-300, e);
        }
    }

    /**
     * Listeners are deduplicated with contains, which uses equals. State 12 reports success at
     * once and does not store the listener; state 15 reports failure at once only when
     * checkNeedReplay is true. State 14 reports suspend and still stores the listener, and a
     * listener for an unregistered name is stored so a later install can notify it.
     */
    final void addInitListener(String pluginName, PluginInitListener initListener, boolean checkNeedReplay) {
        if  (initListener == null) {
            return;
        }
        ArrayList<PluginInitListener> items = null;

        if (initListeners.containsKey(pluginName)) {
            items = initListeners.get(pluginName);
            if (items != null && items.contains(initListener)) {
                return;
            }
        }

        AgilePlugin plugin = plugins.get(pluginName);
        if (plugin != null) {
            int pluginState = plugin.getState();
            // 如果插件已经完成初始化，那么直接通知监听，不加入缓存
            if (pluginState == 12) {
                initListener.onInitSuccess(plugin.getInstallInfo());
                return;
            } else if (pluginState == 15 && checkNeedReplay) {
                initListener.onInitFailure(plugin.getInstallInfo());
                return;
            } else if (pluginState == 14) {
                initListener.onInitSuspend(plugin.getInstallInfo());
            }
        }

        // This second lookup is needed because items is still null when the first lookup found no
        // key for the name.
        if (initListeners.containsKey(pluginName)) {
            items = initListeners.get(pluginName);
        }
        if (items == null) {
            items = new ArrayList<>();
            initListeners.put(pluginName, items);
        }
        items.add(initListener);
    }

    /**
     * Adds and removes synchronize on updateListeners, the same lock UpdateRunnable holds while it
     * walks the lists. A listener already present for the name is not added twice, and null is
     * ignored.
     */
    final void addUpdateListener(String pluginName, PluginUpdateListener updateListener) {
        if (updateListener == null) {
            return;
        }

        synchronized (updateListeners) {
            ArrayList<PluginUpdateListener> items = null;
            if (updateListeners.containsKey(pluginName)) {
                items = updateListeners.get(pluginName);
                if (items != null && items.contains(updateListener)) {
                    return;
                }
            }

            if (updateListeners.containsKey(pluginName)) {
                items = updateListeners.get(pluginName);
            }
            if (items == null) {
                items = new ArrayList<>();
                updateListeners.put(pluginName, items);
            }
            items.add(updateListener);
        }
    }

    /**
     * 获取指定插件数据文件占用空间大小。
     *
     * @param context 宿主上下文。
     * @param pluginName 插件名称。
     * @return 磁盘存储空间大小。
     */
    public long getStorageSize(Context context, String pluginName) {
        // Adds the size of the plugin's internal data directory to its external data directory;
        // cache directories are counted separately by getCacheSize.
        long size = 0;
        size += FileUtils.getDirSize(PluginPaths
                .data(context).getPluginDir(pluginName));
        size += FileUtils.getExternalDirSize(PluginPaths
                .data(context).getExternalPluginDir(pluginName));
        return size;
    }

    /**
     * 获取宿主监听。
     *
     * @return 宿主监听。
     */
    public PluginHost getHostListener() {
        return hostListener;
    }

    /**
     * 获取指定名称的插件。
     *
     * @param pluginName 插件名称，等价于插件包名。
     * @return 插件。
     */
    public AgilePlugin getPlugin(String pluginName) {
        // Returns null for any name not registered through init or installPluginConfigStep.
        return plugins.get(pluginName);
    }

    /**
     * 获取等待升级的插件。
     *
     * @return 需要升级的插件列表。
     */
    public ArrayList<PluginUpdateInfo> getPendingUpgrades() {
        // Returns the live list that UpdateRunnable appends to, not a copy.
        return pendingUpgrades;
    }

    /**
     * True while at least one plugin's latest install result was a failure; a later success
     * removes that plugin's entry.
     */
    public boolean hasInstallErrors() {
        return installErrors.size() > 0;
    }

    /**
     * 是否有升级已经下载成功的信息。
     *
     * @return true：有升级包下载成功。
     */
    public boolean hasPendingUpgrades() {
        return pendingUpgrades.size() > 0;
    }

    /**
     * 初始化敏捷插件信息。
     *
     * @param application 宿主的application实例。
     */
    public void init(Application application) {
        // Passes a null class loader, which every AgilePlugin created by addPlugins then receives.
        initWithClassLoader(application, null);
    }

    /**
     * 初始化敏捷插件信息。
     *
     * @param application 宿主应用的application实例。
     * @param classLoader 类加载器。
     */
    public void initWithClassLoader(Application application, ClassLoader classLoader) {
        // Only the first call takes effect, because this.application is checked, so the first
        // class loader stays in use.
        if (this.application != null) {
            Log.e(LogTag.of("init"), "had init plugin info...");
            return;
        }
        PluginEnvironment.init(application);
        Log.e(LogTag.of("init"), "init plugin info, for " + ProcessUtils.getProcessName(application));
        this.application = application;
        this.classLoader = classLoader;

        // initialized becomes true even when config loading failed. After that, installs for
        // unknown names are no longer queued and go straight to doInstall, where they fail with
        // -301.
        addPluginInfo(application, classLoader);
        // 标记为敏捷插件配置的敏捷插件已经加载完毕。
        initialized = true;
        try {
            // The three queries use different flags, and their component arrays are merged into
            // hostGlobalInfo. DynamicPluginManager then gets one PackageInfo with meta-data plus
            // activities, services, receivers and providers. A failure here is only logged, and
            // the plugin registry stays initialized.
            PackageInfo hostGlobalInfo =
                    application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_META_DATA);

            PackageInfo hostPackageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            PackageInfo hostDetailInfos = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);

            hostGlobalInfo.activities = hostPackageInfo.activities;
            hostGlobalInfo.services = hostDetailInfos.services;
            hostGlobalInfo.receivers = hostDetailInfos.receivers;
            hostGlobalInfo.providers = hostDetailInfos.providers;

            DynamicPluginManager.getInstance().init(this.application, hostGlobalInfo);
            Log.e(LogTag.of("initPlugin"), "init dynamic plugin manager success!");
        } catch (Exception e) {
            Log.e(LogTag.of("initPlugin"), "init dynamic plugin manager error: ", e);
        }
    }

    /**
     * 安装插件，开始使用插件能力之前，先安装。
     *
     * @param pluginConfig 插件配置信息。
     * @param initListener 插件初始化结果监听回调。
     * @param updateListener 更新监听回调。
     */
    public void installPluginConfig(PluginConfig pluginConfig, PluginInitListener initListener, PluginUpdateListener updateListener) {
        // Uses INSTALL_APPLICATION as the stop step, so every install phase up to that step runs.
        installPluginConfigStep(pluginConfig, InstallStep.INSTALL_APPLICATION,
                initListener, updateListener);
    }

    /**
     * 安装插件，开始使用插件能力之前，先安装。
     *
     * @param pluginConfig 插件配置信息。
     * @param stopStep 指定阶段停止，则不执行后续阶段的处理
     *                 当不需要后续阶段处理的时候，使用{@link #installPluginConfig(PluginConfig, PluginInitListener, PluginUpdateListener)}
     * @param initListener 初始化结果监听回调。
     * @param updateListener 插件更新监听回调。
     */
    public void installPluginConfigStep(PluginConfig pluginConfig,
                                        InstallStep stopStep,
                                        PluginInitListener initListener,
                                        PluginUpdateListener updateListener) {
        // Registers the config only if its name is absent, so an earlier config with the same name
        // is kept. Before init, this.application and this.classLoader are still null when passed
        // on.
        synchronized (plugins) {
            if (!plugins.containsKey(pluginConfig.pluginName)) {
                List<PluginConfig> configs = new ArrayList<>(1);
                configs.add(pluginConfig);
                // addPlugins also replays any queued install for this name, so a request made
                // before registration runs as well as the one below.
                addPlugins(configs, application, classLoader);
            }
        }
        // The name is registered by now, so this call always reaches doInstall instead of
        // queueing.
        installPluginByNameStep(pluginConfig.pluginName, stopStep, initListener, updateListener);
    }

    /**
     * 安装插件，开始使用插件能力之前，先安装。
     *
     * @param pluginName 插件的名称。
     * @param initListener 初始化结果监听回调。
     * @param updateListener 插件更新监听回调。
     */
    public void installPluginByName(String pluginName, PluginInitListener initListener, PluginUpdateListener updateListener) {
        installPluginByNameStep(pluginName, InstallStep.INSTALL_APPLICATION,
                initListener, updateListener);
    }

    /**
     * 通过插件的名称安装，开始使用插件能力之前，先安装。
     *
     * @param pluginName 插件名称。
     * @param stopStep 指定阶段停止，则不执行后续阶段的处理
     * @param initListener 初始化结果监听回调。
     * @param updateListener 插件更新监听回调。
     *
     * @see {@link #installPluginConfigStep(PluginConfig, InstallStep, PluginInitListener, PluginUpdateListener)}
     */
    public void installPluginByNameStep(String pluginName, InstallStep stopStep, PluginInitListener initListener,
                                        PluginUpdateListener updateListener) {
        // A request is queued only when the name is unknown and init has not finished. Known
        // names, and any call after init, go straight to doInstall.
        synchronized (plugins) {
            if (!plugins.containsKey(pluginName)) {
                if (!initialized) {
                    // 还没有初始化完毕，所以现在先缓存操作，等待敏捷管理器初始化完毕再处理。
                    PendingInstall pendingInstall = new PendingInstall(pluginName, stopStep, initListener,
                            updateListener);
                    pendingInstalls.add(pendingInstall);
                    return;
                }
            }
        }
        doInstall(pluginName, stopStep, initListener, updateListener);
    }

    /**
     * Looks in the install directory of the currently installed version. listFiles returns null
     * when the path is missing or not a directory, which gives false; true means only an existing,
     * empty directory.
     */
    public boolean isPluginDirEmpty(String pluginName) {
        String dir = PluginPaths.data(application).getInstallDir(
                pluginName, InstalledVersion.get(application, pluginName));
        File folder = new File(dir);
        File[] subFiles = folder.listFiles();
        if (subFiles == null) {
            return false;
        } else if (subFiles.length <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 插件目录为空或版本不一致时，需要重新安装
     */
    public boolean needsReinstall(PluginConfig config) {
        // Missing name or version means no reinstall.
        if (config == null || config.pluginName == null || config.version == null) {
            return false;
        }

        if (isPluginDirEmpty(config.pluginName)) {
            return true;
        }
        // If readApkVersion returns null, equals gives false and a reinstall is reported. For
        // example, config version "2.0" against an APK reporting "1.9" also returns true.
        String version = PluginConfigLoader.readApkVersion(
                application, PluginPaths
                        .data(application).getApkPath(config.pluginName));
        if (!config.version.equals(version)) {
            return true;
        }
        return false;
    }

    public boolean needsReinstallByName(String pluginName) {
        AgilePlugin plugin = getPlugin(pluginName);
        if (plugin != null) {
            // Unknown plugins return false, as does a null config from needsReinstall's first
            // check.
            return needsReinstall(plugin.getPluginConfig());
        }
        return false;
    }

    public boolean isInstalled(String pluginName) {
        // Because getPluginState maps unknown names to 11, an unregistered plugin is never
        // reported as installed.
        return getPluginState(pluginName) == 12;
    }

    /**
     * 清空
     */
    public void cleanup(Context context) {
        // Stops the processes reported by DynamicPluginManager, then resets it. The plugins map,
        // listeners and files are left unchanged.
        ProcessUtils.stopProcesses(context, DynamicPluginManager.getInstance().getPluginProcesses());
        DynamicPluginManager.getInstance().reset();
    }

    /**
     * 移除初始化监听。
     *
     * @param pluginName 需要移除监听的插件包名。
     * @param initListener 需要移除的监听。
     */
    public void removeInitListener(final String pluginName, final PluginInitListener initListener) {
        // Unknown plugins are ignored here, though addInitListener does store listeners for
        // unknown names. Removal runs as a task under the same key as install tasks.
        AgilePlugin plugin = plugins.get(pluginName);
        if (plugin == null || initListener == null) {
            return;
        }

        PluginTaskQueue.post(
                pluginName,
                new Runnable() {
                    @Override
                    public void run() {
                        if (initListeners.containsKey(pluginName)) {
                            ArrayList<PluginInitListener> items = initListeners.get(pluginName);
                            if (items != null) {
                                items.remove(initListener);
                            }
                        }
                    }
                });
    }

    /**
     * 移除插件更新监听
     *
     * @param pluginName 插件名称。
     * @param updateListener 插件更新监听回调。
     */
    public void removeUpdateListener(String pluginName, PluginUpdateListener updateListener) {
        // Runs at once on the caller's thread under the shared lock; an emptied list stays in the
        // map.
        synchronized (updateListeners) {
            if (updateListeners.containsKey(pluginName)) {
                ArrayList<PluginUpdateListener> items = updateListeners.get(pluginName);
                if (items != null) {
                    items.remove(updateListener);
                }
            }
        }
    }

    /**
     * 设置敏捷组件的调试模式。
     *
     * @param debug debug模式。
     */
    public void setDebugMode(boolean debug) {
        DebugMode.setEnabled(debug);
    }

    /**
     * 注册敏捷事件的监听。
     *
     * @param eventListener 敏捷事件的监听回调。
     */
    public void registerEventListener(PluginEventListener eventListener) {
        PluginEventBus.register(eventListener);
    }

    public void setHostListener(PluginHost listener) {
        this.hostListener = listener;
    }

    /**
     * 设置日志输出器。
     *
     * @param logger 日志输出器。
     */
    public void setLogger(LogPrinter logger) {
        PluginLog.setLogger(logger);
    }

    /**
     * 设置敏捷组件插件更新的时间间隔。
     *
     * @param updateInterval 插件更新时间间隔。
     */
    public void setUpdateInterval(int updateInterval) {
        // Read each time UpdateRunnable reposts, so a change takes effect from the next
        // scheduling. With the default 7,200,000 ms, a failed check retries after 3,600,000 ms.
        updateIntervalMs = updateInterval;
    }


    /**
     * 启动插件的Activity、Service。
     *
     * @param pluginConfig 插件的配置信息
     * @param intent 意图
     * @param context 上下文
     */
    public void startPlugin(PluginConfig pluginConfig, Intent intent, Context context) {
        // Delegates with a null Bundle.
        startPluginWithBundle(pluginConfig, intent, context, null);
    }

    public void startPluginWithBundle(PluginConfig pluginConfig, Intent intent, Context context, Bundle bundle) {
        PluginIntentDispatcher.start(pluginConfig, intent, context, bundle);
    }

    public void startPluginActivity(PluginConfig pluginConfig, Activity activity, Intent intent,
                                    int requestCode, Bundle options) {
        PluginIntentDispatcher.startActivityForResult(pluginConfig, activity, intent, requestCode, options);
    }

    /**
     * 解析Intent对应的Component，有些情况下会用到这个Component对象
     */
    public ComponentName resolveComponent(PluginConfig pluginConfig, Intent intent, Context context) {
        return PluginIntentDispatcher.resolveComponent(pluginConfig, intent, context);
    }

    public boolean uninstallPlugin(Context context, String pluginName) {
        if (context == null || pluginName == null) {
            return false;
        }

        Log.e("APlugin", "uninstall plugin: " + pluginName);

        AgilePlugin plugin = getPlugin(pluginName);
        // Files are removed only when the plugin is unknown or in state 11; any other state
        // returns false and touches nothing.
        if (plugin == null || plugin.getState() == 11) {
            // 插件不存在或未加载
            File spDirectory = new File(
                    context.getFilesDir().getParentFile(), "shared_prefs");
            // remove sp files
            String prefName = "agile_plugin_" + pluginName.replace(".", "_") + "_";
            // For example, the name "com.example.demo" gives the prefix
            // "agile_plugin_com_example_demo_", and the shared_prefs files starting with it are
            // deleted.
            if (!FileUtils.deleteFilesWithPrefix(spDirectory, prefName)) {
                return false;
            }

            // Steps run in a fixed order and stop at the first failure, returning false with
            // earlier deletions already done. Internal directories are deleted, while external
            // directories only have their contents cleared.
            if (!FileUtils.deleteDir(PluginPaths
                    .data(context).getPluginDir(pluginName), null)) {
                return false;
            }

            if (!FileUtils.clearDir(PluginPaths
                    .data(context).getExternalPluginDir(pluginName), null)) {
                return false;
            }

            if (!FileUtils.deleteDir(PluginPaths
                    .cache(context).getPluginDir(pluginName), null)) {
                return false;
            }

            if (!FileUtils.clearDir(PluginPaths
                    .cache(context).getExternalPluginDir(pluginName), null)) {
                return false;
            }

            if (!FileUtils.deleteDir(PluginPaths
                    .data(context).getSoDir(pluginName), null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 更新插件
     */
    class UpdateRunnable implements Runnable {
        /**
         * Counts network-unavailable retries made through scheduleUpdate; isTryAgain is true for
         * counts 0 to 4.
         */
        private int mTryUpgradeCount = 0;
        private AgilePlugin mPlugin;

        UpdateRunnable(AgilePlugin plugin) {
            mPlugin = plugin;
        }

        boolean isTryAgain() {
            return mTryUpgradeCount < 5;
        }

        @Override
        public void run() {
            // Runs on the handler thread or on PluginTaskScheduler, depending on which queued it.
            PluginUpdateInfo updateInfo = mPlugin.update();
            String pluginName = updateInfo.pluginName;
            // -2：无需处理；-1：更新失败
            if (updateInfo.status == -2) {
                // Status -2 notifies nobody and does not repost, so this runnable's update cycle
                // ends here.
                return;
            } else if (updateInfo.status == -1) {
                PluginLog.error(LogTag.of(pluginName),
                        "update plugin fail, error code: " + updateInfo.errorCode, updateInfo.exception);
                // Removing pending posts first means the handler holds at most one queued copy of
                // this runnable. A failure retries after half the interval, for example 3,600,000
                // ms for the default two hours.
                handler.removeCallbacks(this);
                handler.postDelayed(this, updateIntervalMs / 2);
                // Listener callbacks run on the update thread while the updateListeners lock is
                // held.
                synchronized (updateListeners) {
                    ArrayList<PluginUpdateListener> items = updateListeners.get(pluginName);
                    if (items != null) {
                        for (PluginUpdateListener item : items) {
                            item.onUpdateFailure(updateInfo);
                        }
                    }
                }
                // 5：更新结果事件
                PluginEventBus.post(PluginEvent.create(pluginName, 5, updateInfo));
            } else {
                PluginLog.info(LogTag.of(pluginName), "update plugin success.");
                // A status-1 result with the pending flag set is added to pendingUpgrades and is
                // not reposted, so this runnable stops checking that plugin. Every other
                // successful result is checked again after the full interval.
                if (updateInfo.status == 1
                        && updateInfo.pending) {
                    pendingUpgrades.add(updateInfo);
                } else {
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, updateIntervalMs);
                }
                synchronized (updateListeners) {
                    ArrayList<PluginUpdateListener> items = updateListeners.get(pluginName);
                    if (items != null) {
                        for (PluginUpdateListener item : items) {
                            item.onUpdateSuccess(updateInfo);
                        }
                    }
                }
                PluginEventBus.post(PluginEvent.create(pluginName, 5, updateInfo));
            }
        }

        void tryAgain() {
            mTryUpgradeCount++;
        }
    }

    /**
     * 为指定插件计划一次更新。
     *
     * @param pluginName 插件包名。
     */
    public void scheduleUpdateByName(String pluginName) {
        // Unlike the check after install, this ignores disableAutoUpdate and skippedPlugins;
        // unknown names do nothing.
        AgilePlugin plugin = plugins.get(pluginName);
        if (plugin != null) {
            scheduleUpdate(plugin);
        }
    }

    public void scheduleUpdateAll() {
        // Schedules every registered plugin whatever its state, with no updateDisabled or
        // skippedPlugins check.
        for (AgilePlugin plugin : plugins.values()) {
            scheduleUpdate(plugin);
        }
    }

    /**
     * 添加插件初始化监听。
     *
     * @param pluginName 插件名称。
     * @param initListener 插件初始化回调。
     */
    public void addInitListenerAsync(final String pluginName, final PluginInitListener initListener) {
        // Empty names and null listeners are dropped. The task uses replay mode, so a plugin
        // already in state 15 reports its failure at once instead of storing the listener.
        if (TextUtils.isEmpty(pluginName) || initListener == null) {
            return;
        }

        PluginTaskQueue.post(
                pluginName,
                new Runnable() {
                    @Override
                    public void run() {
                        addInitListener(pluginName, initListener, true);
                    }
                });
    }

    public boolean bindPluginService(PluginConfig pluginConfig, Intent intent, ServiceConnection serviceConnection,
                                     int flags, Context context) {
        return PluginIntentDispatcher.bindService(pluginConfig, intent, serviceConnection, flags, context);
    }

    /**
     * 获取对应插件的状态。
     *
     * @param pluginName 插件名称。
     * @return 插件状态，未找到时为11。
     */
    public int getPluginState(String pluginName) {
        // 11 is returned for a null name and for any unregistered name.
        if (pluginName == null) {
            return 11;
        }
        AgilePlugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            return 11;
        }
        return plugin.getState();
    }

    public Uri resolveUri(String pluginName, Uri uri) {
        AgilePlugin plugin = getPlugin(pluginName);
        if (plugin == null) {
            // Unknown plugins get the URI back unchanged.
            return uri;
        }
        return PluginIntentDispatcher.resolveUri(plugin.getPluginConfig(), uri);
    }

    /**
     * 清理沙盒插件SharedPreference。
     *
     * @param context Context
     */
    public void clearPluginPrefs(Context context) {
        // These four pref names from PluginPaths are kept; every other entry in the prefs
        // directory is cleared.
        HashSet<String> notClearPrefs = new HashSet<String>();
        notClearPrefs.add(PluginPaths
                .data(context).getInfoPrefName());
        notClearPrefs.add(PluginPaths
                .data(context).getInstallPrefName());
        notClearPrefs.add(PluginPaths
                .data(context).getUpdatePrefName());
        notClearPrefs.add(PluginPaths
                .data(context).getConfigPrefName());

        FileUtils.clearDir(PluginPaths
                        .data(context).getPrefsDir(),
                notClearPrefs);
    }

    public void addSkippedPlugin(String pluginName) {
        // Only the check that runs after an install reads this set; scheduleUpdateByName and
        // scheduleUpdateAll do not.
        skippedPlugins.add(pluginName);
    }

    /**
     * 禁用自动更新的功能。
     */
    public void disableAutoUpdate() {
        // Stops new update scheduling after later install results; runnables already posted keep
        // reposting.
        updateDisabled = true;
    }

    @Deprecated
    public List<AgilePlugin> getPluginList() {
        // Returns a copy of the registered plugins, so changing the list does not change the
        // registry.
        return new ArrayList<>(plugins.values());
    }

    @Deprecated
    public void deprecatedStub(String pluginName, String componentName, String action) {

    }

    public List<AgilePlugin> getPlugins() {
        return new ArrayList<>(plugins.values());
    }

    /**
     * 获取指定插件缓存文件占用空间大小。
     *
     * @param context 上下文。
     * @param pluginName 插件名称。
     * @return 缓存大小。
     */
    public long getCacheSize(Context context, String pluginName) {
        long size = 0;
        size += FileUtils.getDirSize(PluginPaths
                .cache(context).getPluginDir(pluginName));
        size += FileUtils.getExternalDirSize(PluginPaths
                .cache(context).getExternalPluginDir(pluginName));
        return size;
    }

    public Application getApplication() {
        return application;
    }

    public HashMap<String, PluginInstallInfo> getInstallErrors() {
        // Returns the live map that install callbacks write to, not a copy.
        return installErrors;
    }

    /**
     * A queued install request holding the arguments doInstall needs; addPlugins replays it once
     * its name is registered.
     */
    private static class PendingInstall {
        String pluginName;
        PluginInitListener listener;
        PluginUpdateListener updateListener;
        InstallStep stopStep;

        PendingInstall(String pluginName, InstallStep stopStep,
                       PluginInitListener listener, PluginUpdateListener updateListener) {
            this.pluginName = pluginName;
            this.listener = listener;
            this.updateListener = updateListener;
            this.stopStep = stopStep;
        }

        /**
         * Equality uses pluginName alone, so two requests for the same name with different steps
         * or listeners compare equal; a null name equals only another null name.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof PendingInstall)) {
                return false;
            }

            PendingInstall other = (PendingInstall)o;
            if (this.pluginName == null) {
                return other.pluginName == null;
            }

            return this.pluginName.equals(other.pluginName);
        }
    }
}
