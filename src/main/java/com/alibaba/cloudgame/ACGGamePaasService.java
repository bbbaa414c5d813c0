/*
 * Exposes one process-wide facade that starts a cloud gaming SDK and passes app calls to services
 * it looks up in the CloudGameService registry. Init runs two tracks at once: a remote config
 * fetch guarded by a 6-second timeout, and plugin loading by the plugin manager. innerInit
 * configures the services only after the config outcome is known and the core plugins report
 * ready. prepare, requestRegionList and requestGameState are held back until both flags are set,
 * and a prepare made while plugins are loading is kept and replayed after init. Input events go to
 * gamepad, keyboard/mouse or touch services according to the HID switches held by the game core
 * service.
 */
package com.alibaba.cloudgame;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.cloudgame.base.analytics.CGAnalyticsService;
import com.alibaba.cloudgame.base.analytics.PaasUTAdapter;
import com.alibaba.cloudgame.base.analytics.UTAdapter;
import com.alibaba.cloudgame.base.global.CGConfig;
import com.alibaba.cloudgame.base.global.GlobalConfig;
import com.alibaba.cloudgame.base.utils.LogAdapter;
import com.alibaba.cloudgame.base.utils.LogUtil;
import com.alibaba.cloudgame.base.utils.StorageTools;
import com.alibaba.cloudgame.common.DeviceInfo;
import com.alibaba.cloudgame.common.UtdidStorage;
import com.alibaba.cloudgame.model.CGGamePrepareObj;
import com.alibaba.cloudgame.model.CGGameRestartObj;
import com.alibaba.cloudgame.model.CGGameSensorObj;
import com.alibaba.cloudgame.paassdk.PaasSdkConfig;
import com.alibaba.cloudgame.plugin.CGPluginManager;
import com.alibaba.cloudgame.plugin.PrepareReporter;
import com.alibaba.cloudgame.plugin.ReportExtraInfoAdapter;
import com.alibaba.cloudgame.plugin.event.GameEventAdapter;
import com.alibaba.cloudgame.plugin.network.NetworkSpeedChecker;
import com.alibaba.cloudgame.service.CloudGameService;
import com.alibaba.cloudgame.service.event.CGGameEventReportAdapter;
import com.alibaba.cloudgame.service.event.CGGameEventUtil;
import com.alibaba.cloudgame.service.model.CGCustomGamepadEventObj;
import com.alibaba.cloudgame.service.model.CGGameCorePrepareObj;
import com.alibaba.cloudgame.service.model.CGGameCoreRestartObj;
import com.alibaba.cloudgame.service.model.CGHid;
import com.alibaba.cloudgame.service.model.CGKeyboardEventObj;
import com.alibaba.cloudgame.service.model.CGMouseEventObj;
import com.alibaba.cloudgame.service.model.CGServiceClusterType;
import com.alibaba.cloudgame.service.plugin_protocol.CGBizHelperProtocol;
import com.alibaba.cloudgame.service.plugin_protocol.CGImageLoaderProtocol;
import com.alibaba.cloudgame.service.plugin_protocol.OutAccountType;
import com.alibaba.cloudgame.service.plugin_protocol.TerminalEquipmentType;
import com.alibaba.cloudgame.service.plugin_protocol.ThirdPartyLoginProtocol;
import com.alibaba.cloudgame.service.plugin_protocol.ThirdPartyLoginProtocolFacotry;
import com.alibaba.cloudgame.service.protocol.CGAccountProtocol;
import com.alibaba.cloudgame.service.protocol.CGApiConfigProtocol;
import com.alibaba.cloudgame.service.protocol.CGAppContextProtocol;
import com.alibaba.cloudgame.service.protocol.CGGameCoreProtocol;
import com.alibaba.cloudgame.service.protocol.CGGameEventProtocol;
import com.alibaba.cloudgame.service.protocol.CGGameEventReportProtocol;
import com.alibaba.cloudgame.service.protocol.CGGameInfoProtocol;
import com.alibaba.cloudgame.service.protocol.CGGamePadProtocol;
import com.alibaba.cloudgame.service.protocol.CGGamePadServerProtocol;
import com.alibaba.cloudgame.service.protocol.CGHttpRequestProtocol;
import com.alibaba.cloudgame.service.protocol.CGKeepAliveProtocol;
import com.alibaba.cloudgame.service.protocol.CGKeyboardMouseServerProtocol;
import com.alibaba.cloudgame.service.protocol.CGLaunchIfoProtocol;
import com.alibaba.cloudgame.service.protocol.CGLogProtocol;
import com.alibaba.cloudgame.service.protocol.CGPaasUTProtocol;
import com.alibaba.cloudgame.service.protocol.CGPluginManagerProtocol;
import com.alibaba.cloudgame.service.protocol.CGReportExtraInfoProtocol;
import com.alibaba.cloudgame.service.protocol.CGSwitchConfigProtocol;
import com.alibaba.cloudgame.service.protocol.CGSystemInfoProtocol;
import com.alibaba.cloudgame.service.protocol.CGUTProtocol;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ut.device.UTDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ACGGamePaasService {

    /**
     * Callers pass -1 for bitrate and adaption mode to keep the server or core defaults. OPEN and
     * CLOSE are the two explicit values for the adaptionType argument of setBitrate.
     */
    public final static int DEFAULT_BITRATE = -1;
    public final static int DEFAULT_BITRATE_ADAPTION = -1;
    public static final int OPEN_BITRATE_ADAPTION = 1;
    public static final int CLOSE_BITRATE_ADAPTION = 0;
    /**
     * Serves as the Message.what code for the config timeout posted to mHandler, not as a
     * duration. The delay itself is the 6000 ms given in init.
     */
    private static final int GET_CONFIG_TIMEOUT = 100;
    private static final String mVersion = "1.9.22051610";
    private static final String TAG = "ACGGamePaaSService";
    /**
     * Filled by reportPrepareEvent for stopping reasons. For example, the reason "x" gives
     * "prepare state break the reason  is  x ".
     */
    private static final String PREPARE_BREAK_FORMAT = "prepare state break the reason  is  %s ";

    /**
     * Holds -1 until setDefaultGamepadIndex assigns a player. While it is -1, defaultKeyUp,
     * defaultKeyDown and defaultGenericMotionEvent drop every event. stop and clientStop reset it
     * to -1.
     */
    private int mPlayerIndex = -1;

    /**
     * Stays empty unless the config response reports success and carries model.data. innerInit
     * passes it to the API config service either way, so an empty string means init went ahead
     * without remote config.
     */
    private String mConfigDataStr = "";

    /**
     * mHasGetConfig becomes true on the first config outcome: success, failure or timeout.
     * mHasInnerInit becomes true once innerInit has configured the services. Each one only ever
     * turns from false to true.
     */
    private boolean mHasGetConfig = false;
    private boolean mHasInnerInit = false;

    private NetworkSpeedChecker mNetWorkSpeedManager;

    private CGPluginManager mCGPluginManager;

    /**
     * mCgGamePrepareObj is the request currently being prepared, and it is set to null by
     * prepare(null). mLastPrepareObj is a request that arrived before the core plugins were ready.
     * It is replayed once and then cleared.
     */
    private CGGamePrepareObj mCgGamePrepareObj;
    private CGGamePrepareObj mLastPrepareObj;

    private Context mContext;
    private String mAccessKey;
    private String mAccessSecret;

    /**
     * Guards the one-time part of init. Context, access key and secret are captured only on the
     * first call, and later calls take the short path near the top of init.
     */
    private boolean hasDoInit = false;

    private ACGGamePaasService() {
    }

    /**
     * The first call loads InstanceHolder, which makes the single instance. Every later call
     * returns that same object.
     */
    public static ACGGamePaasService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Reads a stored random UUID, or makes one on first use and saves it. The same value is then
     * handed to UTDevice on every app start.
     */
    private String getUUIDForUtdid() {
        String uuid = UtdidStorage.get(mContext, "UUID_FOR_UTDID");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            UtdidStorage.put(mContext, "UUID_FOR_UTDID", uuid);
        }
        return uuid;
    }

    /**
     * Passes the access key pair to the app-context service and adds the device parameters
     * gathered by SystemInfoCollector. innerInit calls it only after the plugins that provide
     * these services are ready.
     */
    private void initProtocol(final Context context, final String accessKey, final String accessSecret) {
        CloudGameService.getService(CGAppContextProtocol.class).setAppContext(accessKey, accessSecret);
        CloudGameService.getService(CGSystemInfoProtocol.class).addParams(new SystemInfoCollector(context).collect());
    }

    /**
     * Same as the full init with an empty channel and a null env. A null env selects the
     * co-construction cluster.
     */
    public void init(final Context context, final String accessKey, final String accessSecret) {
        init(context, accessKey, accessSecret, "", null);
    }

    public void init(final Context context, final String accessKey, final String accessSecret, Map<String, String> env) {
        init(context, accessKey, accessSecret, "", env);
    }

    /**
     * May be called more than once. The cluster type is applied on every call, while everything
     * after the hasDoInit check runs only the first time. The config fetch, the timeout and the
     * plugin manager's loading all run in the background, and innerInit finishes init once both
     * the config outcome and the core plugins are in.
     */
    public void init(final Context context, final String accessKey, final String accessSecret, final String channel, Map<String, String> env) {

        // A null env forces CO_CONSTRUCTION_CLUSTER. A non-null env without the cluster key, or
        // with a value matching none of the three descriptions, leaves the type already held by
        // CGConfig unchanged.
        if (env != null) {
            String key = CGServiceClusterType.getServiceCulsterKey();
            if (env.containsKey(key)) {
                String value = env.get(key);
                if (CGServiceClusterType.CO_CONSTRUCTION_CLUSTER.getDesc().equals(value)) {
                    CGConfig.getInstance().setServiceClusterType(CGServiceClusterType.CO_CONSTRUCTION_CLUSTER);
                } else if (CGServiceClusterType.CO_CONSTRUCTION_MUL_CLUSTER.getDesc().equals(value)) {
                    CGConfig.getInstance().setServiceClusterType(CGServiceClusterType.CO_CONSTRUCTION_MUL_CLUSTER);
                } else if (CGServiceClusterType.SELF_BUILT_CLUSTER.getDesc().equals(value)) {
                    CGConfig.getInstance().setServiceClusterType(CGServiceClusterType.SELF_BUILT_CLUSTER);
                }
            }
        } else {
            CGConfig.getInstance().setServiceClusterType(CGServiceClusterType.CO_CONSTRUCTION_CLUSTER);
        }


        // On a repeat call, an SDK that has finished init broadcasts success again. Otherwise any
        // plugins that are still unready are loaded again, and the context and keys from the first
        // call are kept.
        if (hasDoInit) {
            if (mHasInnerInit) {
                // maybe this method is called by user , and the sdk is init success . we need to send msg to notify
                sendInitSuccess();
            } else {
                if (!isAllPluginReady()) {
                    loadUnReadyPlugin("type_user");
                }
            }
            return;
        }
        hasDoInit = true;
        this.mContext = context;
        this.mAccessKey = accessKey;
        this.mAccessSecret = accessSecret;

        // The catch takes any Throwable, so a utdid library without setExtendFactor only logs an
        // error and init carries on.
        try {
            // setExtendFactor 需要 utdid 2.5.2 及以上版本
            UTDevice.setExtendFactor(getUUIDForUtdid());
        } catch (Throwable e) {
            Log.e(TAG, "请更新utdid版本到2.5.2及以上");
        }

        LogUtil.e(TAG, "begin init");

        // These stored ints choose the backend. A value of 1 or 2 in either key switches the
        // analytics server name to the pre variant. Only env_android switches the config host.
        final int analyEnv = StorageTools.getPreferenceInt(mContext, "env_analy_paas");


        final int androidEnv = StorageTools.getPreferenceInt(mContext, "env_android");


        LogUtil.e(TAG, "begin init http");
        String callServer = "cloud-game";
        if (analyEnv == 1 || analyEnv == 2 || androidEnv == 1 || androidEnv == 2) {
            callServer = "cloud-game-pre";
        }


        if (androidEnv == 1 || androidEnv == 2) {

            String url = "https://pre-zennorio-config.aliyun.com/api/config/host?appKey=" + accessKey;

            // Both branches use the same callbacks and differ only in the host they query.
            // Whichever of onSuccess, onFail or the timeout arrives first is the only one that has
            // effect.
            ConfigFetcher.getInstance().fetch(url, new ConfigFetcher.ConfigFetchCallback() {
                @Override
                public void onSuccess(String json) {
                    onGetConfigSuccess(json);
                }

                @Override
                public void onFail(Exception e) {
                    e.printStackTrace();
                    onGetConfigFail(e.getMessage());
                }
            });

        } else {
            String url = "https://" + ("zennorio-config") + ".aliyun.com/api/config/host?appKey=" + accessKey;

            ConfigFetcher.getInstance().fetch(url, new ConfigFetcher.ConfigFetchCallback() {
                @Override
                public void onSuccess(String json) {
                    onGetConfigSuccess(json);
                }

                @Override
                public void onFail(Exception e) {
                    onGetConfigFail(e.getMessage());
                }
            });

        }


        // The timeout message goes to the main looper. If the fetch has not answered within 6000
        // ms, onGetConfigFail("timeout") ends the wait, and the fetch result is ignored when it
        // arrives later.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(GET_CONFIG_TIMEOUT, 6000);
        }


        Log.e(TAG, "begin AnalyticsService");


        // Analytics start only once this callback reports success. A failure is just logged and
        // does not stop the rest of init.
        CGAnalyticsService.getInstance().init(mContext, accessKey, callServer, getVersion(), channel,
                new CGAnalyticsService.InitCallback() {
                    @Override
                    public void onFail(int errorCode, String errorMesage) {
                        LogUtil.e(TAG, "AnalyticsService init fail code " + errorCode + " : " + errorMesage);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.d(TAG, "AnalyticsService init success");
                        AnalyticsStarter.start(mContext);
                    }
                });


        CGAnalyticsService.getInstance().setUtdid(com.ut.device.UTDevice.getUtdid(mContext));
        CGAnalyticsService.getInstance().putChainId("0");
        CGAnalyticsService.getInstance().setSdkVersion(getVersion());

        Log.e(TAG, "begin registerService");

        // These adapters are registered here on every first init, before the plugin manager
        // exists. Plugin code that looks them up through CloudGameService can find them as soon as
        // it loads.
        CloudGameService.registerService(CGUTProtocol.class, new UTAdapter());
        CloudGameService.registerService(CGPaasUTProtocol.class, new PaasUTAdapter());
        CloudGameService.registerService(CGGameEventProtocol.class, new GameEventAdapter());
        CloudGameService.registerService(CGLogProtocol.class, new LogAdapter());
        CloudGameService.registerService(CGSwitchConfigProtocol.class, GlobalConfig.create());
        CloudGameService.registerService(CGGameEventReportProtocol.class, new CGGameEventReportAdapter());
        CloudGameService.registerService(CGReportExtraInfoProtocol.class, new ReportExtraInfoAdapter());

        LogUtil.e(TAG, "beginLoadPlugin " + DeviceInfo.describe(mContext));

        // Creating the manager starts plugin loading, which ends in mPluginCallBack. Until this
        // line runs, validPluginManager is false and every plugin-gated method returns early.
        mCGPluginManager = CGPluginManager.create(mContext, mPluginCallBack);

        CloudGameService.registerService(CGPluginManagerProtocol.class, mCGPluginManager);
    }

    /**
     * Runs once for each plugin tag. Only the callback that finds the core set ready goes on to
     * start the plugins and try innerInit. innerInit still waits for the config outcome if it has
     * not arrived.
     */
    CGPluginManager.PluginCallback mPluginCallBack = new CGPluginManager.PluginCallback() {
        @Override
        public void onPluginReady(String tag) {
            printPluginsInstallLog(tag, true);
            // Once the core plugins are ready, the plugins are started, deferred init is
            // attempted, and the last prepare request made while loading is replayed once init
            // has finished and then cleared.
            if (isAllPluginReady()) {
                if (validPluginManager()) {
                    getCGPluginManager().startPlugins();
                }
                innerInit();
                if (mHasInnerInit && mLastPrepareObj != null) {
                    prepare(mLastPrepareObj);
                    mLastPrepareObj = null;
                }
            }
        }

        @Override
        public void onPluginFail(String tag) {
            CGGameEventUtil.submitNetworkAccessAction();
            printPluginsInstallLog(tag, false);
        }
    };

    /**
     * Bound to the main looper, so the timeout path of onGetConfigFail always runs on the main
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == GET_CONFIG_TIMEOUT) {
                onGetConfigFail("timeout");
            }
        }
    };

    /**
     * Gives up on remote config but still moves init forward. innerInit runs with an empty
     * mConfigDataStr, and a monitor event records the reason, which is "timeout" or the exception
     * message.
     */
    private void onGetConfigFail(String err) {
        if (mHasGetConfig) {
            return;
        }
        // Setting the flag first and removing the pending timeout makes any later success callback
        // or timeout message a no-op.
        mHasGetConfig = true;
        if (mHandler != null) {
            mHandler.removeMessages(GET_CONFIG_TIMEOUT);
        }
        innerInit();

        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("errorReason", err);

        CGGameEventUtil.reportMonitorEvent("0",
                "init", "https", "api/config/host", null,
                "", "", errorMap);

    }

    /**
     * Takes model.data only when the response's success field is true. A parse error, a missing
     * model object, or a success field that cannot be read as a boolean is caught below, leaving
     * mConfigDataStr empty. innerInit is still called.
     */
    private void onGetConfigSuccess(String config) {
        if (mHasGetConfig) {
            return;
        }
        mHasGetConfig = true;
        if (mHandler != null) {
            mHandler.removeMessages(GET_CONFIG_TIMEOUT);
        }

        try {
            JSONObject jsonResponse = JSON.parseObject(config);
            if ((boolean) jsonResponse.get("success")) {
                mConfigDataStr = jsonResponse.getJSONObject("model").getString("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        innerInit();
    }

    /**
     * Blank values are skipped, so earlier account data stays in place. The userId is still
     * written to the report extras even when it is empty.
     */
    private void initUserToken(final String userId, final String token) {
        if (CloudGameService.getService(CGAccountProtocol.class) != null) {
            if (!TextUtils.isEmpty(userId)) {
                CloudGameService.getService(CGAccountProtocol.class).setAccountId(userId);
            }
            if (!TextUtils.isEmpty(token)) {
                CloudGameService.getService(CGAccountProtocol.class).setAccountToken(token);
            }
        }
        CGGameEventUtil.putCGReportExtraInfo("10", "userId", userId);
    }

    /**
     * Called from both config outcomes and from the plugin callback, so it runs its body only when
     * it is reached after both conditions hold. mHasInnerInit keeps that body to one run.
     */
    private void innerInit() {
        LogUtil.e(TAG, "innerInit() called  mHasGetConfig  :::" + mHasGetConfig +
                "    isAllPluginReady()  :::" + isAllPluginReady() + "     mHasInnerInit  :::  " + mHasInnerInit);

        if (isAllPluginReady() && mHasGetConfig && !mHasInnerInit) {
            // The API config has to be set before the keep-alive, protocol and HTTP services below
            // are set up.
            CloudGameService.getService(CGApiConfigProtocol.class).
                    setConfigData(mContext, mAccessKey, mAccessSecret, mConfigDataStr);

            CGKeepAliveProtocol cgKeepAliveProtocol = CloudGameService.getService(CGKeepAliveProtocol.class);

            if (cgKeepAliveProtocol != null) {
                cgKeepAliveProtocol.initAccsConfig(mContext, mAccessKey, mAccessSecret);
            }

            initProtocol(mContext, mAccessKey, mAccessSecret);

            CGHttpRequestProtocol cgHttpRequestProtocol = CloudGameService.getService(CGHttpRequestProtocol.class);

            if (cgHttpRequestProtocol != null) {
                cgHttpRequestProtocol.initDefaultMtop(mContext, mAccessKey, mAccessSecret);
            }

            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.init(mContext);

                // Joins the provider types with commas, with no comma after the last one. The list
                // [1, 2, 5] becomes "1,2,5".
                List<String> providerTpyes = new ArrayList<>();
                StringBuilder providers = new StringBuilder();
                providerTpyes.add(String.valueOf(1));
                providerTpyes.add(String.valueOf(2));
                providerTpyes.add(String.valueOf(5));
                for (int i = 0; i < providerTpyes.size(); i++) {
                    providers.append(providerTpyes.get(i));
                    if (i != providerTpyes.size() - 1) {
                        providers.append(',');
                    }
                }
                cgGameCoreProtocol.setSupportProviders(providers.toString());
            }
            // The flag is set before the success broadcast and the replay. That way the replayed
            // prepare passes its mHasInnerInit check.
            mHasInnerInit = true;
            sendInitSuccess();
            reportInit();
            // The pending request is copied and cleared before prepare runs. If prepare stores a
            // request again, that new request is not lost.
            if (mLastPrepareObj != null) {
                CGGamePrepareObj lastPrepareObj = mLastPrepareObj;
                mLastPrepareObj = null;
                prepare(lastPrepareObj);
            }
        }
    }

    public String getVersion() {
        return mVersion;
    }

    /**
     * Returns an empty string when the game core service is not registered.
     */
    public String getDisplaySize() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            return cgGameCoreProtocol.getDisplaySize();
        }
        return "";
    }

    public void pause() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.servicePause();
        }
    }

    public void resume() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.serviceResume();
        }
    }

    /**
     * Records the prepare index on the plugin manager when it exists, then follows the normal
     * prepare path.
     */
    public void prepare(final CGGamePrepareObj cgGamePrepareObj, int cls) {
        if (validPluginManager()) {
            getCGPluginManager().setPrepareIndex(cls);
        }
        prepare(cgGamePrepareObj);
    }

    /**
     * Broadcasts success at once if the core plugins are ready. Otherwise it asks the manager to
     * load the unready ones.
     */
    public void loadPlugin() {

        if (isAllPluginReady()) {
            CGGameEventUtil.sendACGGameEventBroadcast(mContext, 30, "301020", "远程游戏插件包加载成功", "0");
        } else {
            loadUnReadyPlugin("type_user");
        }

    }

    /**
     * 调用此方法必须在调用init完成之后，否则会导致失败
     */
    public void prepare(final CGGamePrepareObj cgGamePrepareObj) {
        // Only the latest early request is kept, because a second call before the plugins are
        // ready overwrites the first. Loading is started, and the caller is told that init has not
        // finished.
        if (!isAllPluginReady()) {
            mLastPrepareObj = cgGamePrepareObj;
            sendPluginLoadingEventAndLoad();
            reportPrepareEvent("pluginErrorEventAndReload", false, "0");
            sendInitNotFinish();
            return;
        }

        // If the plugins are ready but the config step is still pending, the request is dropped,
        // not stored. The caller only gets the not-finished broadcast and must call prepare again.
        if (!mHasInnerInit) {
            sendInitNotFinish();
            return;
        }

        // load startPlugin
        loadUnReadyPlugin("type_start");

        // Clears the launch info string before each new prepare, so nothing from an earlier launch
        // is carried over.
        CGLaunchIfoProtocol launchIfoProtocol = CloudGameService.getService(CGLaunchIfoProtocol.class);
        if (launchIfoProtocol != null) {
            launchIfoProtocol.setLaunchInfoJsonStr("");
        }

        // Assigned before the null check. prepare(null), which stopPreparing uses, therefore
        // clears the current request, and key events are then ignored.
        mCgGamePrepareObj = cgGamePrepareObj;
        if (cgGamePrepareObj == null) {
            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.stopDispatch();
            }
            return;
        }

        CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);

        // Skips a repeat request for the same game while a dispatch request or a queue is in
        // progress. The skip is reported under chain id "10".
        if (cgGameInfoProtocol != null) {
            if (mCgGamePrepareObj.mixGameId.equals(cgGameInfoProtocol.getMixGameId()) &&
                    (cgGameInfoProtocol.isRequestingDispatch() || cgGameInfoProtocol.isQueueing())) {
                reportPrepareEvent(String.format("mixGameId equals:  %s ,isRequestingDispatch  %s",
                        mCgGamePrepareObj.mixGameId.equals(cgGameInfoProtocol.getMixGameId()),
                        cgGameInfoProtocol.isRequestingDispatch()), false,
                        "10");
                return;
            }
        }

        // Marks the start of the prepare chain for analytics. It sets chain id "10", stage 1 and
        // the game id before the monitor event below.
        CGAnalyticsService.getInstance().putChainId("10");
        CGGameEventUtil.putCGReportExtraInfo("10", "game_stage", Integer.valueOf(1));
        CGAnalyticsService.getInstance().setGameId(mCgGamePrepareObj.mixGameId);

        Map<String, Object> extraMap = new HashMap<>();

        extraMap.put("action", "prepare");
        extraMap.put("userId", mCgGamePrepareObj.userId);
        extraMap.put("userLevel", mCgGamePrepareObj.userLevel);
        extraMap.put("vipLevel", mCgGamePrepareObj.vipLevel);
        extraMap.put("gameSession", mCgGamePrepareObj.gameSession);
        extraMap.put("bitrateAdaption", mCgGamePrepareObj.bitrateAdaption);
        CGGameEventUtil.reportMonitorChainGamingEvent("shedule", "paas", null, null, null, null, extraMap);

        // The account id and token are set from the request even when they are empty.
        // initUserToken, by contrast, skips blank values.
        if (CloudGameService.getService(CGAccountProtocol.class) != null) {
            CloudGameService.getService(CGAccountProtocol.class).setAccountId(cgGamePrepareObj.userId);
            CloudGameService.getService(CGAccountProtocol.class).setAccountToken(cgGamePrepareObj.token);

        }

        CGGameEventUtil.putCGReportExtraInfo("10", "userId", cgGamePrepareObj.userId);

        CGKeepAliveProtocol cgKeepAliveProtocol = CloudGameService.getService(CGKeepAliveProtocol.class);

        if (cgKeepAliveProtocol != null) {
            // The actual prepare waits for the bind result. On success it runs with isBindApp
            // true. On failure it runs with false only when the switch config selects the HTTP
            // connect policy; otherwise the failure is reported and broadcast, and nothing is
            // prepared.
            cgKeepAliveProtocol.initDefaultAccs(mContext, mAccessKey, mAccessSecret, new CGKeepAliveProtocol.IBindAccsCallBack() {
                @Override
                public void onBindAppSuccess() {
                    prepareAction(cgGamePrepareObj, true);
                }

                @Override
                public void onBindAppFail(int cmdCode) {

                    CGSwitchConfigProtocol cgSwitchConfigProtocol = CloudGameService.getService(CGSwitchConfigProtocol.class);
                    final boolean isHttpConnect = cgSwitchConfigProtocol != null && cgSwitchConfigProtocol.isConnectPolicyHttp();

                    if (isHttpConnect) {
                        //长链接建立失败，使用API方式连接设备
                        prepareAction(cgGamePrepareObj, false);
                        return;
                    }
                    reportPrepareEvent("onBindAppFail errorCode " + cmdCode, true, "10");

                    CGGameEventUtil.sendACGGameEventBroadcast(
                            mContext, 10,
                            "102010",
                            "绑定长连接设备失败:" + cmdCode,
                            "10");
                }
            });
        }else {
            // With no keep-alive service, prepare stops here, and only this monitor event records
            // why.
            reportPrepareEvent("cgKeepAliveProtocol is null ", true, "0");
        }


    }

    /**
     * With isStop true, the reason goes under "_state", wrapped in PREPARE_BREAK_FORMAT. Otherwise
     * it goes under "other" unchanged. Both are sent as a scheduling monitor event under the given
     * chain id.
     */
    private static void reportPrepareEvent(String reason, boolean isStop, String chainId) {
        Map<String, Object> hashMap = new HashMap<>();
        if (isStop) {
            hashMap.put("_state", String.format(PREPARE_BREAK_FORMAT, reason));
        } else {
            hashMap.put("other", reason);
        }
        CGGameEventUtil.reportMonitorEvent(chainId, "shedule"
                , "paas", null, null, null, null, hashMap);
    }

    /**
     * Turns the public request into the core prepare object and hands it to the game core service.
     * isBindApp records whether the long connection was bound, both in extraParams and in the
     * final report.
     */
    private void prepareAction(final CGGamePrepareObj cgGamePrepareObj, boolean isBindApp) {
        if (TextUtils.equals("tv", cgGamePrepareObj.deviceType)) {
            CloudGameService.getService(CGSystemInfoProtocol.class).addParam("from", "AndroidTv");
        }

        // Asks for game data before the core prepare starts. requestGameData returns early when
        // the game id is empty or the plugins are not ready.
        requestGameData(cgGamePrepareObj);
        CGGameCorePrepareObj cgGameCorePrepareObj = new CGGameCorePrepareObj();
        // The SDK gamepad is on exactly when the caller has not asked for a custom gamepad.
        cgGameCorePrepareObj.enablePaasSdkGamePad = !cgGamePrepareObj.enableCustomGamePad;
        // All fields come from the request that started this bind.
        cgGameCorePrepareObj.mixGameId = cgGamePrepareObj.mixGameId;
        cgGameCorePrepareObj.region = cgGamePrepareObj.region;
        cgGameCorePrepareObj.userLevel = cgGamePrepareObj.userLevel;
        cgGameCorePrepareObj.userPriority = cgGamePrepareObj.userPriority;
        cgGameCorePrepareObj.autoReconnect = cgGamePrepareObj.autoReconnect;
        cgGameCorePrepareObj.gameCmdParam = cgGamePrepareObj.gameCmdParam;
        cgGameCorePrepareObj.linkPlay = cgGamePrepareObj.linkPlay;
        cgGameCorePrepareObj.gameSession = cgGamePrepareObj.gameSession;
        cgGameCorePrepareObj.force264 = cgGamePrepareObj.force264;
        cgGameCorePrepareObj.forceStart = cgGamePrepareObj.forceStart;
        cgGameCorePrepareObj.deviceType = cgGamePrepareObj.deviceType;
        cgGameCorePrepareObj.disableAutoAdapterView = cgGamePrepareObj.disableAutoAdapterView;
        cgGameCorePrepareObj.requireControllerData = cgGamePrepareObj.requireControllerData;
        // Caller extras are copied first. If the caller also supplies "bindAppSuccess", it is then
        // overwritten by the bind result.
        cgGameCorePrepareObj.extraParams.putAll(cgGamePrepareObj.extraParams);
        cgGameCorePrepareObj.extraParams.put("bindAppSuccess", isBindApp);
        cgGameCorePrepareObj.bitrateAdaption = cgGamePrepareObj.bitrateAdaption;
        cgGameCorePrepareObj.bitrate = cgGamePrepareObj.bitrate;
        cgGameCorePrepareObj.resolution = cgGamePrepareObj.resolution;
        cgGameCorePrepareObj.fps = cgGamePrepareObj.fps;
        cgGameCorePrepareObj.vipLevel = cgGamePrepareObj.vipLevel;
        cgGameCorePrepareObj.controllerIds = cgGamePrepareObj.controllerIds;
        cgGameCorePrepareObj.disableAutoReConnectInGame = cgGamePrepareObj.disableAutoReConnectInGame;
        cgGameCorePrepareObj.connectType = cgGamePrepareObj.connectType;
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {

            CGBizHelperProtocol helperProtocol = CloudGameService.getService(CGBizHelperProtocol.class);

            // Runs after all fields are copied, so an open biz helper replaces the caller's
            // mixGameId with the fixed helper id.
            if (helperProtocol != null && helperProtocol.isBizHelperOpen()) {
                cgGameCorePrepareObj.mixGameId = "bizHelperGameId";
            }

            cgGameCoreProtocol.prepare(cgGameCorePrepareObj);

        } else {
            LogUtil.e(TAG, "cgGameCoreProtocol  prepare null ,check gamecoreplugin install success");
        }
        PrepareReporter.report(isBindApp, "10");
    }


    /**
     * Only logs. The known tags map to readable flag names, and unknown tags log nothing.
     */
    private void printPluginsInstallLog(String tag, boolean isInstall) {
        if ("emas-plugin".equals(tag)) {
            LogUtil.e(TAG, "mEmasPluginReady = " + isInstall);
        } else if ("wl-plugin".equals(tag)) {
            LogUtil.e(TAG, "mIsvPluginReady = " + isInstall);
        } else if ("gamecore-plugin".equals(tag)) {
            LogUtil.e(TAG, "mGameCorePluginReady = " + isInstall);
        } else if ("joystick-plugin".equals(tag)) {
            LogUtil.e(TAG, "mJoyStickPluginReady = " + isInstall);
        } else if ("com.alibaba.cloudgame.acgseplugin".equals(tag)) {
            LogUtil.e(TAG, "mIsvSelfPluginReady = " + isInstall);
        } else if ("thirdParty-plugin".equals(tag)) {
            LogUtil.e(TAG, "mIsThirdPartyPluginReady " + isInstall);
        }
    }


    /**
     * 返回 controller View
     *
     * @return View
     */
    public View getControllerView() {
        // Returns null when the gamepad service is not registered, so callers must check before
        // adding the view.
        CGGamePadProtocol cgGamePadProtocol = CloudGameService.getService(CGGamePadProtocol.class);
        if (cgGamePadProtocol != null) {
            return cgGamePadProtocol.getGamePadView();
        }
        return null;
    }


    public void releaseControllerView() {
        CGGamePadProtocol cgGamePadProtocol = CloudGameService.getService(CGGamePadProtocol.class);
        if (cgGamePadProtocol != null) {
            cgGamePadProtocol.reset();
        }
    }


    /**
     * Null when the gamepad service is missing, which differs from the empty string the other
     * getters return.
     */
    public String getKeyLayoutInfo() {
        CGGamePadProtocol cgGamePadProtocol = CloudGameService.getService(CGGamePadProtocol.class);
        if (cgGamePadProtocol != null) {
            return cgGamePadProtocol.getKeyLayoutInfo();
        }
        return null;
    }

    /**
     * The index is stored even when the gamepad service is missing. The key and motion handlers
     * use it as their player index and gate.
     */
    public void setDefaultGamepadIndex(int index) {
        mPlayerIndex = index;
        CGGamePadProtocol cgGamePadProtocol = CloudGameService.getService(CGGamePadProtocol.class);
        if (cgGamePadProtocol != null) {
            cgGamePadProtocol.setPlayerIdx(mPlayerIndex);
        }
    }

    /**
     * 设置默认控制方式
     */
    public void setControllerData(int source) {
        // Needs both the gamepad and game info services. If either is missing, nothing happens.
        CGGamePadProtocol cgGamePadProtocol = CloudGameService.getService(CGGamePadProtocol.class);

        if (cgGamePadProtocol != null) {
            CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);
            if (cgGameInfoProtocol == null) {
                return;
            }
            cgGamePadProtocol.setKeyBoardData(cgGameInfoProtocol.getGamePadData(source));

        }
    }

    /**
     * Does nothing until there is a prepared request and a player index. Gamepad routing wins when
     * the physical HID is on, the code is in the gamepad range, and the device name does not
     * contain "keyboard". Otherwise the keyboard/mouse service gets the event if keyboard HID
     * covers the code or mouse HID is on at all.
     */
    public void defaultKeyUp(int keycode, KeyEvent event) {
        if (event == null) {
            return;
        }
        if (mCgGamePrepareObj == null) {
            return;
        }

        if (mPlayerIndex == -1) {
            return;
        }


        if (getHidConfig(CGHid.HID_PHYSICAL.getDesc()) && isGamePadKeyCodeRange(keycode) && !isKeyboardDevice(event)) {
            CGGamePadServerProtocol cgGamePadServerProtocol = CloudGameService.getService(CGGamePadServerProtocol.class);
            if (cgGamePadServerProtocol != null) {
                cgGamePadServerProtocol.dispatchKeyEventGP(event, mPlayerIndex, CGHid.HID_PHYSICAL.getDesc());
                LogUtil.e(TAG, "defaultKeyUp  GamePad : " + event.toString());
            }
        } else if ((getHidConfig(CGHid.HID_KEYBOARD.getDesc()) && isKeyboardCodeRange(keycode)) || getHidConfig(CGHid.HID_MOUSE.getDesc())) {
            CGKeyboardMouseServerProtocol cgKeyboardMouseServerProtocol = CloudGameService.getService(CGKeyboardMouseServerProtocol.class);
            if (cgKeyboardMouseServerProtocol != null) {
                cgKeyboardMouseServerProtocol.dispatchKeyEventKeyboard(event);

                LogUtil.e(TAG, "defaultKeyUp  KeyboardMouse : " + event.toString());
            }
        }
    }

    /**
     * Routes the same way as defaultKeyUp. For example, a gamepad A button from a device named
     * "Gamepad" goes to the gamepad service when physical HID is on. The same code from a device
     * named "USB Keyboard" falls to the keyboard branch, which sends it on only if mouse HID is
     * on, because that code is not in the keyboard range.
     */
    public void defaultKeyDown(int keycode, KeyEvent event) {
        if (event == null) {
            return;
        }
        if (mCgGamePrepareObj == null) {
            return;
        }

        if (mPlayerIndex == -1) {
            return;
        }

        if (getHidConfig(CGHid.HID_PHYSICAL.getDesc())
                && isGamePadKeyCodeRange(keycode) && !isKeyboardDevice(event)) {

            CGGamePadServerProtocol cgGamePadServerProtocol = CloudGameService.getService(CGGamePadServerProtocol.class);
            if (cgGamePadServerProtocol != null) {
                cgGamePadServerProtocol.dispatchKeyEventGP(event, mPlayerIndex, CGHid.HID_PHYSICAL.getDesc());
                LogUtil.e(TAG, "defaultKeyDown  GamePad : " + event.toString());
            }

        } else if ((getHidConfig(CGHid.HID_KEYBOARD.getDesc()) && isKeyboardCodeRange(keycode))
                || getHidConfig(CGHid.HID_MOUSE.getDesc())) {
            CGKeyboardMouseServerProtocol cgKeyboardMouseServerProtocol = CloudGameService.getService(CGKeyboardMouseServerProtocol.class);
            if (cgKeyboardMouseServerProtocol != null) {
                cgKeyboardMouseServerProtocol.dispatchKeyEventKeyboard(event);
                LogUtil.e(TAG, "defaultKeyDown  KeyboardMouse : " + event.toString());
            }
        }
    }


    /**
     * Stamps the event with SystemClock.uptimeMillis(), overwriting any caller value, before
     * handing it to the game core.
     */
    public void customMouseEvent(CGMouseEventObj cgMouseEventObj) {
        if (cgMouseEventObj != null) {
            cgMouseEventObj.eventTimestamp = SystemClock.uptimeMillis();
            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.customMouseEvent(cgMouseEventObj);
            }
        }
    }


    public void customKeyboardEvent(CGKeyboardEventObj cgKeyboardEventObj) {
        if (cgKeyboardEventObj != null) {
            cgKeyboardEventObj.eventTimestamp = SystemClock.uptimeMillis();
            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.customKeyboardEvent(cgKeyboardEventObj);
            }
        }
    }

    /**
     * Overwrites source with "custom" and the timestamp with uptime milliseconds. The core can
     * then tell these events from physical gamepad input.
     */
    public void customGamepadEvent(CGCustomGamepadEventObj cgCustomGamepadEventObj) {

        if (cgCustomGamepadEventObj != null) {
            cgCustomGamepadEventObj.source = "custom";
            cgCustomGamepadEventObj.eventTimestamp = SystemClock.uptimeMillis();

            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);

            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.customGamepadEvent(cgCustomGamepadEventObj);
            }
        }

    }


    /**
     * Unlike the key handlers, this does not check mPlayerIndex or a prepared request. Events that
     * the mouse service recognizes go to it when mouse HID is on; anything else goes to the game
     * core only when touch HID is on.
     */
    public void defaultTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }

        CGKeyboardMouseServerProtocol cgKeyboardMouseServerProtocol = CloudGameService.getService(CGKeyboardMouseServerProtocol.class);
        if (cgKeyboardMouseServerProtocol != null
                && getHidConfig(CGHid.HID_MOUSE.getDesc()) && cgKeyboardMouseServerProtocol.isMousePid(event)) {
            // hid 鼠标设备的点击事件走鼠标协议
            cgKeyboardMouseServerProtocol.defaultTouchEventMouse(event);
            LogUtil.e(TAG, "defaultTouchEvent  KeyboardMouse : " + event.toString());
        } else if (getHidConfig(CGHid.HID_TOUCH.getDesc())) {
            CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
            if (cgGameCoreProtocol != null) {
                cgGameCoreProtocol.defaultTouchEvent(event);
                LogUtil.e(TAG, "defaultTouchEvent  GameCore : " + event.toString());
            }
        }
    }

    /**
     * Mouse motion is tried first, as in defaultTouchEvent. Other motion goes to the gamepad
     * service only when physical HID is on. It is dropped while no player index is set.
     */
    public void defaultGenericMotionEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (mPlayerIndex == -1) {
            return;
        }

        CGKeyboardMouseServerProtocol cgKeyboardMouseServerProtocol = CloudGameService.getService(CGKeyboardMouseServerProtocol.class);

        if (cgKeyboardMouseServerProtocol != null
                && getHidConfig(CGHid.HID_MOUSE.getDesc()) && cgKeyboardMouseServerProtocol.isMousePid(event)) {
            cgKeyboardMouseServerProtocol.dispatchGenericMotionEventMouse(event);
            LogUtil.e(TAG, "defaultGenericMotionEvent  KeyboardMouse : " + event.toString());

        } else if (getHidConfig(CGHid.HID_PHYSICAL.getDesc())) {
            CGGamePadServerProtocol cgGamePadServerProtocol = CloudGameService.getService(CGGamePadServerProtocol.class);
            if (cgGamePadServerProtocol != null) {
                cgGamePadServerProtocol.dispatchGenericMotionEventGP(event, mPlayerIndex, CGHid.HID_PHYSICAL.getDesc());
                LogUtil.e(TAG, "defaultGenericMotionEvent  GamePad : " + event.toString());
            }
        }
    }

    /**
     * These getters return an empty string, or false for isGameVertical, when the game info
     * service is not registered.
     */
    public String getCurrentRegion() {
        CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);
        if (cgGameInfoProtocol != null) {
            return cgGameInfoProtocol.getRegionCode();
        }
        return "";
    }

    public String getGameSession() {
        CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);
        if (cgGameInfoProtocol != null) {
            return cgGameInfoProtocol.getGameSession();
        }
        return "";
    }

    public String getCurrentControllerList() {
        CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);
        if (cgGameInfoProtocol != null) {
            return cgGameInfoProtocol.getCurrentControllerList();
        }
        return "";
    }

    /**
     * true 竖屏 false 横屏
     */
    public boolean isGameVertical() {
        CGGameInfoProtocol cgGameInfoProtocol = CloudGameService.getService(CGGameInfoProtocol.class);
        if (cgGameInfoProtocol != null) {
            return cgGameInfoProtocol.isGameVertical();
        }
        return false;
    }

    /**
     * Registering replaces any loader already registered for CGImageLoaderProtocol.
     */
    public void registerControllerImageLoader(CGImageLoaderProtocol cgImageLoaderProtocol) {
        CloudGameService.registerService(CGImageLoaderProtocol.class, cgImageLoaderProtocol);
    }

    public void checkRtt() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.checkRtt();
        }
    }

    public void onceKeepAlive() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.onceKeepAlive();
        }
    }

    /**
     * Stops a pending dispatch through the null path of prepare. That path still needs the plugins
     * ready and init finished, and otherwise it stores null as the pending request or only
     * broadcasts.
     */
    public void stopPreparing() {
        prepare(null);
    }

    /**
     * Drops any pending replay and stops the plugins. It resets the player index so key and motion
     * input is ignored, then asks the core to stop the service. clientStop is the same except for
     * the final core call.
     */
    public void stop() {
        mLastPrepareObj = null;

        if (validPluginManager()) {
            getCGPluginManager().stopPlugins();
        }

        setDefaultGamepadIndex(-1);
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.serviceStop();
        }
    }

    /**
     * 退出远程服务
     */
    public void clientStop() {
        mLastPrepareObj = null;

        if (validPluginManager()) {
            getCGPluginManager().stopPlugins();
        }
        setDefaultGamepadIndex(-1);
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.clientStop();
        }
    }

    /**
     * 结束本次游戏会话
     */
    public void stopGaming(String gameSession, String userId, String token) {
        // Credentials are updated only when the core service exists, and blank values keep the
        // earlier ones.
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            initUserToken(userId, token);
            cgGameCoreProtocol.stopGaming(gameSession);
        }
    }


    public void start(Context context, FrameLayout viewLayout) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.start(context, viewLayout);
        }
    }

    public void start(Context context, FrameLayout viewLayout, SurfaceTexture surfaceTexture) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.start(context, viewLayout, surfaceTexture);
        }
    }

    public void start(Context context, FrameLayout viewLayout, Surface
            surface) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.start(context, viewLayout, surface);
        }
    }

    /**
     * Returns true only when the core service exists and accepts the change.
     */
    public boolean setHidConfig(String hid, boolean enable) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            if (cgGameCoreProtocol.setHidConfig(hid, enable)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when the core is missing, so every input handler treats each HID switch as off before
     * the core plugin loads.
     */
    public boolean getHidConfig(String hid) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol == null) {
            return false;
        }

        return cgGameCoreProtocol.getHidConfig(hid);
    }

    public void sendDataToGame(byte[] gameData) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.sendDataToGame(gameData);
        }
    }

    public void sendTextToGame(String gameData) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.serviceSendCommand(gameData);
        }
    }

    public void setVideoSize(Context context, int videoSize) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.setVideoSize(context, videoSize);
        }
    }

    /**
     * feature: 调节码率
     * adaptionType 0 关闭，1 开启
     */
    public void setBitrate(int bitrate, int adaptionType) {
        // Uses the context captured by the first init, so a call before init passes a null context
        // to the core.
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.setBitrate(mContext, bitrate, adaptionType);
        }
    }

    /**
     * feature:  检查网速
     * 参数 time 未使用，检测时长固定为 2000
     */
    public void checkNetWorSpeed(long time) {
        // The checker is created once with the init context and then reused for each later call.
        if (mNetWorkSpeedManager == null) {
            mNetWorkSpeedManager = new NetworkSpeedChecker(mContext, 2000);
        }
        mNetWorkSpeedManager.check();
    }

    /**
     * feature: 获取游戏agent传过来的数据
     *
     */
    public String getBizDataForServer() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol == null) {
            return "";
        }
        return cgGameCoreProtocol.getBizDataForServer();
    }

    /**
     * feature: 尝试重新请求服务器重新连接
     *
     */
    public void retryConnectServer() {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.retryConnectServer();
        }
    }

    public void sendSensorData(CGGameSensorObj sensorObj) {
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null && sensorObj != null) {
            cgGameCoreProtocol.sendSensorData(sensorObj.type, sensorObj.x, sensorObj.y, sensorObj.z);
        }
    }

    public void setGloabalSwitchOpenLog(boolean open) {
        // The global log switch can only be changed when the build-level openLog flag is set;
        // otherwise the call does nothing.
        if (PaasSdkConfig.openLog) {
            CGSwitchConfigProtocol cgSwitchConfigProtocol = CloudGameService.getService(CGSwitchConfigProtocol.class);
            if (cgSwitchConfigProtocol != null) {
                cgSwitchConfigProtocol.setGloabalSwitchOpenLog(open);
            }
        }
    }

    /**
     * False until init has created the plugin manager. Every plugin-gated method goes through this
     * check and logs when it fails.
     */
    private boolean validPluginManager() {
        if (getCGPluginManager() == null) {
            LogUtil.e(TAG, "未调用paassdk初始化方法");
            return false;
        }
        return true;
    }

    /**
     * Broadcasts the loading event even without a manager. loadUnReadyPlugin and startLoading both
     * return early when init has not run.
     */
    private void sendPluginLoadingEventAndLoad() {
        LogUtil.e(TAG, "远程插件未初始化成功，开始加载");
        CGGameEventUtil.sendACGGameEventBroadcast(mContext, 30, "301040", "远程游戏插件包正在加载中", "0");
        loadUnReadyPlugin("type_start");
        if (!validPluginManager()) {
            return;
        }
        getCGPluginManager().startLoading();
    }

    /**
     * Stricter than isAllPluginReady, because it needs the mobile plugin set as well as the core
     * set.
     */
    public boolean isMobilePluginReady() {
        if (!validPluginManager()) {
            return false;
        }
        return getCGPluginManager().isCoreReady() && getCGPluginManager().isMobileReady();
    }

    /**
     * Checks only the core plugin set. The other plugin-gated methods and innerInit treat this as
     * ready.
     */
    private boolean isAllPluginReady() {
        if (!validPluginManager()) {
            return false;
        }
        return getCGPluginManager().isCoreReady();
    }

    public void setGloabalHttpDegrade(boolean isDegrade) {
        CGSwitchConfigProtocol cgSwitchConfigProtocol = CloudGameService.getService(CGSwitchConfigProtocol.class);
        if (cgSwitchConfigProtocol != null) {
            cgSwitchConfigProtocol.setGloabalHttpDegrade(isDegrade);
        }
    }

    /**
     * The type string tells the manager which group to load: "type_user" for user calls and
     * "type_start" before a prepare.
     */
    private void loadUnReadyPlugin(String type) {
        if (!validPluginManager()) {
            return;
        }
        getCGPluginManager().loadPlugin(type);
    }

    /**
     * Because && binds tighter than ||, the D-pad codes count as keyboard keys even though they
     * are also gamepad codes. For example, KEYCODE_A (29) is true, BUTTON_A (96) is false as a
     * gamepad button, KEYCODE_DPAD_UP (19) is true through the last term, and 200 is false.
     */
    private static boolean isKeyboardCodeRange(int keyCode) {
        return !isGamePadKeyCodeRange(keyCode) &&
                (keyCode > KeyEvent.KEYCODE_UNKNOWN && (keyCode < 95 || keyCode <= 164))
                || isKeyboardGpadCodeRange(keyCode);
    }

    /**
     * Android's own gamepad button test, widened with the D-pad and diagonal D-pad codes.
     */
    private static boolean isGamePadKeyCodeRange(int keyCode) {
        return KeyEvent.isGamepadButton(keyCode) || isKeyboardGpadCodeRange(keyCode);
    }


    /**
     * Decides only from the device name, matching "keyboard" case-insensitively. An unknown device
     * id or a null name counts as not a keyboard.
     */
    private static boolean isKeyboardDevice(KeyEvent event) {
        boolean flag = false;
        int deviceId = event.getDeviceId();
        InputDevice intputDevice = InputDevice.getDevice(deviceId);
        if (intputDevice != null) {
            String InputDeviceName = intputDevice.getName();
            if (InputDeviceName != null) {
                final String buildFlag = "keyboard";
                if (InputDeviceName.toLowerCase().contains(buildFlag)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    // 方向键及 268~271 的斜向方向键
    private static boolean isKeyboardGpadCodeRange(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode >= 268 && keyCode <= 271;
    }

    /**
     * Sent by innerInit and again by every repeat init after init is done, so listeners can see it
     * more than once.
     */
    private void sendInitSuccess() {
        CGGameEventUtil.sendACGGameEventBroadcast(mContext, 10, "103010", "sdk初始化成功", "0");
    }

    /**
     * Sent whenever a gated request arrives before the plugins are ready or before innerInit has
     * run.
     */
    private void sendInitNotFinish() {
        CGGameEventUtil.sendACGGameEventBroadcast(mContext, 10, "103020", "sdk初始化未完成", "0");
    }

    /**
     * "action" is put first, so an "action" key in the common args would replace "initPaaS".
     */
    private void reportInit() {
        Map<String, Object> normalArgs = CGAnalyticsService.getInstance().getNormalArgs("0");
        Map<String, Object> args = new HashMap<>();
        args.put("action", "initPaaS");
        args.putAll(normalArgs);
        CGPaasUTProtocol cgPaasUTProtocol = CloudGameService.getService(CGPaasUTProtocol.class);
        if (cgPaasUTProtocol != null) {
            cgPaasUTProtocol.trackCustomEvent("", 0,
                    "alicgPaaS", "init", "paas", args);
        }
    }

    /**
     * Gated like prepare, but a request made too early is dropped, not stored, and must be
     * repeated after the success broadcast.
     */
    public void requestRegionList(String region) {
        if (!isAllPluginReady()) {
            sendPluginLoadingEventAndLoad();
            sendInitNotFinish();
            return;
        }

        if (!mHasInnerInit) {
            sendInitNotFinish();
            return;
        }

        CGAnalyticsService.getInstance().putChainId("20");
        CGGameCoreProtocol cgGameCorePrepareObj = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCorePrepareObj != null) {
            cgGameCorePrepareObj.requestRegionList(region);
        }
    }

    /**
     * Same gating as requestRegionList. Account id and token are then set from the arguments, even
     * when empty, before the core is asked for the game state.
     */
    public void requestGameState(String userId, String token) {

        if (!isAllPluginReady()) {
            sendPluginLoadingEventAndLoad();
            sendInitNotFinish();
            return;
        }

        if (!mHasInnerInit) {
            sendInitNotFinish();
            return;
        }

        if (CloudGameService.getService(CGAccountProtocol.class) != null) {
            CloudGameService.getService(CGAccountProtocol.class).setAccountId(userId);
            CloudGameService.getService(CGAccountProtocol.class).setAccountToken(token);
        }
        CGGameCoreProtocol cgGameCorePrepareObj = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCorePrepareObj != null) {
            cgGameCorePrepareObj.requestGameState();
        }
    }


    /**
     * Sends the game id and controller ids to the core. It returns early for a null request, an
     * empty game id or a missing core service, and it also skips the call when the core plugins
     * are not ready.
     */
    private void requestGameData(CGGamePrepareObj cgGamePrepareObj) {
        CGGameCoreProtocol cgGameCorePrepareObj = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGamePrepareObj == null || TextUtils.isEmpty(cgGamePrepareObj.mixGameId) || cgGameCorePrepareObj == null) {
            return;
        }
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("mixGameId", cgGamePrepareObj.mixGameId);
        extraMap.put("controllerIds", cgGamePrepareObj.controllerIds);
        if (isAllPluginReady()) {
            cgGameCorePrepareObj.requestGameData(extraMap);
        }
    }

    public CGPluginManager getCGPluginManager() {
        return mCGPluginManager;
    }

    //===============================以下是三方登陆相关代码===============================
    ThirdPartyLoginProtocol mThirdPartyLoginProtocol;

    /***
     * 绑定第三方账号
     *
     * @param pkgName 包名
     */
    public void bindWithDialog(Activity activity, OutAccountType type, String pkgName, String userId, String token) {
        // Sets the caller's account data first, skipping blank values, so the dialog acts for that
        // user.
        if (mThirdPartyLoginProtocol != null) {
            initUserToken(userId, token);
            mThirdPartyLoginProtocol.bindWithDialog(activity, type, pkgName);
        }
    }

    /***
     * 第三方登录
     */
    public void loginThirdparty(Activity activity, OutAccountType type, String userId, String token) {
        if (mThirdPartyLoginProtocol != null) {
            initUserToken(userId, token);
            mThirdPartyLoginProtocol.loginThirdparty(activity, type);
        }
    }


    /**
     * 周期性查询第三方登陆绑定状态
     */
    public void loopQueryThirdpartyBindSatus(OutAccountType type, long time, int maxCount) {
        // Passes the polling interval and maximum count straight to the login service, which does
        // the polling.
        if (mThirdPartyLoginProtocol != null) {
            mThirdPartyLoginProtocol.loopQueryBindSatus(type, time, maxCount);

        }
    }


    /**
     * 停止周期查询第三方绑定状态
     */
    public void cancelQueryThirdpartyLoop() {
        if (mThirdPartyLoginProtocol != null) {
            mThirdPartyLoginProtocol.cancelQueryLoop();

        }
    }

    /**
     * Creates the login service only once, from the registered factory and with the application
     * context. A second call keeps the existing instance.
     */
    public void initThirdParty(final Context context, TerminalEquipmentType type) {
        if (mThirdPartyLoginProtocol == null) {
            mThirdPartyLoginProtocol = CloudGameService.getService(ThirdPartyLoginProtocolFacotry.class).create(context.getApplicationContext(), type);
        }
    }

    /**
     * Destroys the service and clears the field, so a later initThirdParty can create a new one.
     */
    public void releaseThirdparty() {
        if (mThirdPartyLoginProtocol != null) {
            mThirdPartyLoginProtocol.onDestory();
            mThirdPartyLoginProtocol = null;
        }
    }


    /**
     * 查询当前用户绑定第三方账号的状态
     */
    public void queryThirdpartyBindSatus(OutAccountType type) {
        if (mThirdPartyLoginProtocol != null) {
            mThirdPartyLoginProtocol.queryBindSatus(type);
        }
    }

    //===============================以上是三方登陆相关代码===============================


    /**
     * @param enable 是否静音
     */
    public void setAudioMute(Context context, boolean enable) {
        // Forwards the mute flag with the given context. Nothing happens when the core service is
        // not registered.
        CGGameCoreProtocol cgGameCoreProtocol = CloudGameService.getService(CGGameCoreProtocol.class);
        if (cgGameCoreProtocol != null) {
            cgGameCoreProtocol.setAudioMute(context, enable);
        }
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the instance
     * is not built until it is needed.
     */
    private static class InstanceHolder {
        static ACGGamePaasService instance = new ACGGamePaasService();
    }
}
