/*
 * Bridges a web page hosted in AgentWeb to native app features. The page calls the
 * @JavascriptInterface methods to read account and config values, open native screens, pay, share,
 * show reward ads and query app usage. The class answers back by calling page functions through
 * quickCallJs. WebView invokes bridge methods on a background thread, so most methods hand their
 * work to the activity's UI thread with runOnUiThread. One activity lifecycle observer, added in
 * the constructor, relays every event to the observers kept in lifecycleObservers; on destroy it
 * clears that map and drops the activity, AgentWeb and appstore manager references. Usage
 * reporting spans calls: requestUsageStats opens the usage access settings, and checkUsageStats
 * reports at once when access is granted and registers an observer that re-checks on every return
 * to the started state.
 */
package com.mobile.commonmodule.web;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.mobile.basemodule.base.BaseActivity;
import com.mobile.basemodule.dialog.CommonAlertDialog;
import com.mobile.basemodule.net.common.ResponseObserver;
import com.mobile.basemodule.net.common.RxUtil;
import com.mobile.basemodule.service.IMineService;
import com.mobile.basemodule.service.ISocialService;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.BaseDaoMmkv;
import com.mobile.basemodule.utils.CommonUtils;
import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.basemodule.utils.GsonUtils;
import com.mobile.basemodule.utils.GsonUtilsKt;
import com.mobile.basemodule.utils.ToastHelper;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.dialog.CommonShareCopyDialog;
import com.mobile.commonmodule.dialog.CommonShareDialog;
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog;
import com.mobile.commonmodule.entity.AppstoreInfoEntity;
import com.mobile.commonmodule.entity.CheckUploadUsageTimeEntity;
import com.mobile.commonmodule.entity.CommonBaseData;
import com.mobile.commonmodule.entity.CommonGetUrlResp;
import com.mobile.commonmodule.entity.CommonShareActivityInfo;
import com.mobile.commonmodule.entity.JsShareEntity;
import com.mobile.commonmodule.entity.LoginUserInfoEntity;
import com.mobile.commonmodule.entity.QQPayEntity;
import com.mobile.commonmodule.entity.TitleRightActionEntity;
import com.mobile.commonmodule.manager.AppNotificationManager;
import com.mobile.commonmodule.navigator.Navigator;
import com.mobile.commonmodule.rewardAd.AdManager;
import com.mobile.commonmodule.rewardAd.AdSource;
import com.mobile.commonmodule.rewardAd.RewardCallbackAdapter;
import com.mobile.commonmodule.rewardAd.RewardParams;
import com.mobile.commonmodule.ui.LabActivity;
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils;
import com.mobile.commonmodule.utils.AppInstallChecker;
import com.mobile.commonmodule.utils.ZennoRioUtils;
import com.mobile.commonmodule.utils.CommonConfigManager;
import com.mobile.commonmodule.utils.CommonLoginCheckUtils;
import com.mobile.commonmodule.utils.PayUtils;
import com.mobile.commonmodule.utils.QQPayHelper;
import com.mobile.commonmodule.utils.WebImgOperate;
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.api.CommonApiProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built with the AgentWeb and activity it serves. The activity must be a BaseActivity, because the
 * constructor casts it to reach its lifecycle and a different type throws ClassCastException.
 */
public class AndroidInterface {

    /**
     * Prefix for the reward ad callbacks sent to the page, so the page receives calls such as
     * H5Api.onAdPlayStart.
     */
    private static final String JS_API_PREFIX = "H5Api.";
    /**
     * Host activity, set to null on ON_DESTROY, so any code running after destruction sees null
     * here. Several bridge methods act only when it is a CommonWebActivity or LabActivity that is
     * not finishing.
     */
    Activity activity;
    /**
     * Used for each native-to-page call and nulled on destroy. This is why the callbacks in
     * reportUsageTime, addResumeCallback, clearHistory and showLuckyBag test it before use.
     */
    private AgentWeb agentWeb;
    /**
     * Whether the page was opened from a running game. Every web page this bridge opens receives
     * it, and payclose uses it to decide whether to return to the game.
     */
    private boolean fromGame;
    /**
     * Source tag passed to opened web and VIP pages and to payment analytics; payLog skips
     * reporting when it equals "0".
     */
    private String source;
    /**
     * Serves getGameStatus requests; nulled on destroy.
     */
    private WebAppstoreManager appstoreManager ;

    /**
     * fromGame is a Boolean object unboxed into the primitive field, so a null argument throws
     * NullPointerException here.
     */
    public AndroidInterface(AgentWeb agentWeb, Activity activity, Boolean fromGame, String source, WebAppstoreManager appstoreManager) {
        this.agentWeb = agentWeb;
        this.activity = activity;
        this.fromGame = fromGame;
        this.source = source;
        this.appstoreManager = appstoreManager ;
        ((BaseActivity) this.activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

                // Relays each event to every page-registered observer first, so those observers
                // also receive ON_DESTROY before the map is cleared below.
                for (HashMap.Entry<String, LifecycleEventObserver> stringActivityResultUtilsEntry : lifecycleObservers.entrySet()) {
                    Map.Entry<String, LifecycleEventObserver> tab = (Map.Entry) stringActivityResultUtilsEntry;
                    tab.getValue().onStateChanged(owner, event);
                }


                // On destroy the observer unregisters itself and drops its references, so this
                // bridge no longer holds the activity. Bridge calls that arrive later find
                // activity and agentWeb null.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((BaseActivity) AndroidInterface.this.activity).getLifecycle().removeObserver(this);
                    lifecycleObservers.clear();
                    AndroidInterface.this.activity = null;
                    AndroidInterface.this.agentWeb = null;
                    AndroidInterface.this.appstoreManager = null ;
                }
            }
        });

    }

    /**
     * Observers registered on the page's behalf, keyed by purpose ("addResumeCallback" and
     * "checkUsageStats"), so each key holds at most one observer. Writes happen inside
     * runOnUiThread, the same main thread on which lifecycle events are dispatched.
     */
    HashMap<String, LifecycleEventObserver> lifecycleObservers = new HashMap<>();

    /** Whether the user let this app read the usage statistics (the usage access setting). */
    private static boolean hasUsageStatsPermission(Context context) {
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so a mode left at its default and an explicitly denied mode
        // both give false. checkOpNoThrow reports a mode rather than throwing when the check
        // fails.
        int mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        return mode == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Callers must first ensure activity is a CommonWebActivity; actionBack checks this before
     * posting here.
     */
    private void goBack() {
        ((CommonWebActivity) activity).onBackPressed();
    }

    /**
     * Logs the three values under a debug tag, then hands them unchanged to the game service's
     * changeAisleType.
     */
    private static void applyVipType(String text , int countdown , int vipType){
        LogUtils.dTag("7777" , text , countdown , vipType);
        ServiceRegistry.mGameService.changeAisleType(text,countdown,vipType);

    }

    /**
     * Passes the page's action type and raw parameter string to the game service without parsing
     * them here.
     */
    private static void gameAction(String type,String params){
         ServiceRegistry.mGameService.commonAction(type, params);
    }


    private static void openForumContent(String topic){
        Navigator.Companion.getInstance().getForumNavigator().openContentDetail(topic, false, true);
    }


    private static void openAddFriendPage(){
        Navigator.Companion.getInstance().getSocialNavigator().openAddFriend();
    }

    /**
     * Builds a user entity holding only uid, nickname, avatar and avatar_box, and opens the chat
     * with it.
     */
    private static void openUserChat(String uid , String nickname , String avatarUrl , String avatarBox){
        LoginUserInfoEntity loginUserInfoEntity = new LoginUserInfoEntity();
        loginUserInfoEntity.setUid(uid);
        loginUserInfoEntity.setNickname(nickname);
        loginUserInfoEntity.setAvatar(avatarUrl);
        loginUserInfoEntity.setAvatar_box(avatarBox);
        Navigator.Companion.getInstance().getSocialNavigator().openChat(loginUserInfoEntity);
    }

    // 跳转方法
    private void routeNavigator(String action) {
        // Maps page action codes to native screens. Several codes share a destination: 1 to 3 open
        // tab 1; 4 to 6 and 22 open tab 0; 18, 20 and 21 call openMyGame. With no default case, an
        // unknown code does nothing.
        switch (action) {
            case "1":
            case "2":
            case "3":
                //跳转到圈子
                Navigator.Companion.getInstance().getMainNavigator().openTab(1);
                break;
            case "4":
            case "5":
            case "6":
                //跳转到裸游
                Navigator.Companion.getInstance().getMainNavigator().openTab(0);
                break;
            case "7":
                //跳转到应用市场
                Navigator.Companion.getInstance().getMineNavigator().toAppStore();
                break;
            case "8":
                // 跳转到排行榜
                Navigator.Companion.getInstance().getMainNavigator().openRank();
                break;
            case "9":
                //跳转到消息
                Navigator.Companion.getInstance().getCommonNavigator().openMessageCenter();
                break;
            case "10":
            case "11":
            case "12":
            case "13":
                //跳转到文章
                Navigator.Companion.getInstance().getCommonNavigator().openWeb("", fromGame, "", source);
                break;
            case "14":
                //跳转到VIP
                Navigator.Companion.getInstance().getCommonNavigator().openVip(source);
                break;
            case "15":
                //跳转到活动
                Navigator.Companion.getInstance().getCommonNavigator().openWeb(CommonConfigManager.getInstance().getAppId(), fromGame, "", source);
                break;
            case "16":
                //跳转到设置
                Navigator.Companion.getInstance().getMainNavigator().openSettings();
                break;
            case "17":
                //跳转到反馈建议
                Navigator.Companion.getInstance().getMainNavigator().openFeedback();
                break;
            case "18":
                //跳转到我的推荐
                Navigator.Companion.getInstance().getMineNavigator().openMyGame();
                break;
            case "19":
                //跳转到我的收藏
                Navigator.Companion.getInstance().getMineNavigator().gotoCollectList();
                break;
            case "20":
                //跳转到我的下载
                Navigator.Companion.getInstance().getMineNavigator().openMyGame();
                break;
            case "21":
                Navigator.Companion.getInstance().getMineNavigator().openMyGame();
                break;
            case "22":
                //首页
                Navigator.Companion.getInstance().getMainNavigator().openTab(0);
                break;
            case "23":
                //交友
                Navigator.Companion.getInstance().getMineNavigator().gotoFriendList();
                break;
            case "24":
                //个人中心
                ServiceRegistry.mSocialService.checkSocialStatus(() -> {
                    Navigator.Companion.getInstance().getMineNavigator().openMinePage();
                    return null ;
                });
                break;

        }
    }


    // 上报当前应用今日的前台使用时长，满足条件时通知页面刷新
    public void reportUsageTime(String packageName,String jumpID) {

        // Runs on whichever thread calls it: the bridge thread when called from checkUsageStats,
        // or the UI thread when called from the ON_START observer.
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long endTime = System.currentTimeMillis();
        // The window runs from local midnight today to now. HOUR_OF_DAY, MINUTE and SECOND are
        // reset while the date stays, so at 15:20 the query covers about the last 15 hours 20
        // minutes.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTime = calendar.getTimeInMillis();

        // INTERVAL_BEST lets the system choose the bucket size, so the list may hold more than one
        // entry for the same package.
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST, startTime, endTime);

        // 排序最近使用的应用
        Collections.sort(usageStatsList, new Comparator<UsageStats>() {
            @Override
            public int compare(UsageStats u1, UsageStats u2) {
                return Long.compare(u2.getLastTimeUsed(), u1.getLastTimeUsed());
            }
        });


        // Entries for other packages are skipped. The first matching entry is the only one
        // examined, because the loop breaks after it whether or not an upload happens.
        for (UsageStats usageStats : usageStatsList) {
            // 获取应用的总前台使用时间
            if(!usageStats.getPackageName().equals(packageName)){
                continue;
            }
            long time = usageStats.getTotalTimeInForeground();
            // The threshold is 5 * 60 * 1000 = 300000 ms. With 4 minutes in the foreground (240000
            // ms), nothing is sent; with 6 minutes (360000 ms), jumpID is uploaded.
            if (time >= 5 * 60 * 1000) {

                CommonApiProvider.INSTANCE.getApiService()
                        .uploadTime(jumpID)
                        .compose(RxUtil.rxSchedulerHelper(false))
                        .subscribe(new ResponseObserver<CheckUploadUsageTimeEntity>() {
                            @Override
                            public void onSuccess(CheckUploadUsageTimeEntity response) {
                                // The page's rushTimes function is called only when the server
                                // answers with a refresh flag and the bridge has not been
                                // destroyed meanwhile.
                                if(response.isRefresh() && agentWeb != null){
                                    agentWeb.getJsAccessEntrace().quickCallJs("rushTimes");
                                }
                            }
                        });

            }

            break ;

        }
    }

    /**
     * Posts the back press only to a CommonWebActivity that is not finishing, which keeps goBack's
     * cast valid.
     */
    @JavascriptInterface
    public void actionBack() {
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            activity.runOnUiThread(this::goBack);
        }
    }

    /**
     * Registers at most one resume observer however often the page calls this, because the
     * containsKey check and the put run together on the UI thread. On every later ON_START the
     * observer calls the page function named onResume; it stays registered until destroy.
     */
    @JavascriptInterface
    public void addResumeCallback() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!lifecycleObservers.containsKey("addResumeCallback")) {
                    lifecycleObservers.put("addResumeCallback", new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_START) {
                                if (source.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (agentWeb != null) {
                                                agentWeb.getJsAccessEntrace().quickCallJs("onResume");
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Ignored once activity is null after destroy. The parameter string goes to PayUtils
     * unchanged.
     */
    @JavascriptInterface
    public void alipay(String parms) {
        if (activity != null) {
            PayUtils.INSTANCE.payWithAlipay(parms, activity);
        }
    }

    /**
     * Only a LabActivity reacts. Exactly "1" shows the bottom action; any other value hides it.
     */
    @JavascriptInterface
    public void bottomActionVisiable(String status) {
        if (activity instanceof LabActivity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((LabActivity) activity).setActionVisiable(status.equals("1"));
                }
            });
        }
    }

    /**
     * Parses the task JSON on the UI thread and hands it to doDrowseTask. A null parse result is
     * dropped.
     */
    @JavascriptInterface
    public void browseTask(String jsonString) {

        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MineWelfareTaskItemEntity entity = GsonUtils.fromJson(jsonString, MineWelfareTaskItemEntity.class);
                    if (entity != null) {
                        AppNotificationManager.INSTANCE.doDrowseTask(entity);
                    }
                }
            });
        }
    }

    /**
     * Forwards the three values to applyVipType on the UI thread.
     */
    @JavascriptInterface
    public void changeVipType(String text, int countdown, int vipType) {
        activity.runOnUiThread(() -> applyVipType( text,  countdown,  vipType));
    }

    /**
     * Below API 22 (LOLLIPOP_MR1) it returns -1 at once and registers nothing. Otherwise it
     * reports today's usage immediately, on the calling thread, when access is granted. In both of
     * those cases it also registers an observer that re-checks access on each ON_START.
     */
    @JavascriptInterface
    public int checkUsageStats(String packageName,String jumpID) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return -1;
        }

        boolean checkBool = hasUsageStatsPermission(activity);
        if (checkBool) {
            reportUsageTime(packageName,jumpID);
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A later call replaces the observer of an earlier one.
                lifecycleObservers.put("checkUsageStats", new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // Re-checking on every start picks up the user returning from the usage
                        // access settings opened by requestUsageStats. The report then uses the
                        // packageName and jumpID of the latest call.
                        if (event == Lifecycle.Event.ON_START) {
                            if (source.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hasUsageStatsPermission(activity)) {
                                            //如果有权限
                                            reportUsageTime(packageName,jumpID);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
        // 0 means access was granted at call time, -1 means it was not. A grant made later is
        // handled only by the observer above.
        return checkBool ? 0 : -1;
    }

    /**
     * Runs on the UI thread because WebView methods must be called there; it is skipped once
     * agentWeb is null.
     */
    @JavascriptInterface
    public void clearHistory() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().clearHistory();
                }
            }
        });
    }

    @JavascriptInterface
    public void commonAction(String type, String params) {
        activity.runOnUiThread(() -> gameAction(type, params));
    }

    /**
     * Calls copyToClipboard directly on the bridge thread, without switching to the UI thread.
     */
    @JavascriptInterface
    public void copyAndToast(String content) {
        CommonUtils.copyToClipboard(content);
    }

    @JavascriptInterface
    public void forumContentDetail(String topic) {


         activity.runOnUiThread(() -> openForumContent(topic));

    }

    /**
     * Returns the config manager's getIconUrl value, which getActivityInfo also reports under the
     * key activityAccount.
     */
    @JavascriptInterface
    public String getActivityAccount(){
        return CommonConfigManager.getInstance().getIconUrl();
    }
    /**
     * Returns a JSON object string with the keys activitySign, activityAccount, nickName and
     * avatar. If building it throws JSONException, it returns an empty string.
     */
    @JavascriptInterface
    public String getActivityInfo(){
        JSONObject jsonObject = new JSONObject() ;
        try {
            jsonObject.put("activitySign" , CommonConfigManager.getInstance().getSign());
            jsonObject.put("activityAccount" , CommonConfigManager.getInstance().getIconUrl());
            jsonObject.put("nickName" , ZennoRioUtils.getNickname());
            jsonObject.put("avatar" , ZennoRioUtils.getAvatar());
            return  jsonObject.toString() ;
        } catch (JSONException e) {
            e.printStackTrace();
            return  "" ;
        }
    }

    @JavascriptInterface
    public String getActivitySign(){
        return CommonConfigManager.getInstance().getSign();
    }

    @JavascriptInterface
    public String getAndroidUUID() {
        // Returns the device id held by BaseDaoMmkv's udidValue.
        return  BaseDaoMmkv.INSTANCE.udidValue();
    }
    @JavascriptInterface
    public String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    @JavascriptInterface
    public String getAvatar(){
        return ZennoRioUtils.getAvatar();
    }

    // 获取当前游戏的状态
    @JavascriptInterface
    public  void getGameStatus(String params) {
        // Parses the page's JSON into an AppstoreInfoEntity and asks the appstore manager for its
        // status, with an empty second argument. Any exception, whether from bad JSON or from a
        // manager already nulled by destroy, is only logged along with the raw params.
        try {
            AppstoreInfoEntity temp = new Gson().fromJson(params,AppstoreInfoEntity.class);
            appstoreManager.getGameStatus(temp , "");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取游戏状态---getGameStatus---方法字段有误---" + params);
        }
    }

    @JavascriptInterface
    public String getNickName(){
        return ZennoRioUtils.getNickname();
    }

    @JavascriptInterface
    public int getStatusBarHeight(){
        // Status bar height in pixels, as BarUtils reports it.
        return BarUtils.getStatusBarHeight();
    }

    @JavascriptInterface
    public String getUid(){
        // Returns the ZennoRioUtils value unchanged; getUserToken and getUserU below do the same
        // for the token values.
        return ZennoRioUtils.getUid();
    }
    @JavascriptInterface
    public String getUserToken(){
       return ZennoRioUtils.getToken() ;
    }

    @JavascriptInterface
    public String getUserU(){
        return ZennoRioUtils.getUToken() ;
    }

    @JavascriptInterface
    public void navigatorRouter(String action) {
        // The code is interpreted by routeNavigator on the UI thread.
        activity.runOnUiThread(() -> routeNavigator(action));
    }

    @JavascriptInterface
    public void openAddFriend(){
        activity.runOnUiThread(() -> openAddFriendPage());
    }

    @JavascriptInterface
    public void openChat(String nickName , String uid , String avatarUrl , String avatarBox){
        // The argument order differs from openUserChat: the page passes nickName before uid, and
        // the lambda swaps them into the helper's uid-first order.
        activity.runOnUiThread(() -> openUserChat(uid , nickName , avatarUrl , avatarBox));
    }

    @JavascriptInterface
    public void openFeedbackFromLab() {
        // Calls the navigator directly on the bridge thread, unlike openWeb and similar openers
        // that post to the UI thread.
        Navigator.Companion.getInstance().getMineNavigator().openFeedback("", true);
    }

    @JavascriptInterface
    public void openGameDetail(String gameId, boolean show) {
        // The game service opens the detail page on the UI thread; show is passed through
        // unchanged.
        activity.runOnUiThread(() -> openGameDetailPage(gameId, show));
    }

    private static void openGameDetailPage(String gameId, boolean show) {
        ServiceRegistry.mGameService.openGameDetail(gameId, show);
    }


    @JavascriptInterface
    public void openGameNewThematic(String specialId) {
        activity.runOnUiThread(() -> openGameThematic(specialId));
    }

    private static void openGameThematic(String specialId) {
        Navigator.Companion.getInstance().getGameNavigator().openGameThematicPage(specialId);
    }

    @JavascriptInterface
    public void openHomePageFromActivity(String uid) {
        // Opens the homepage of the given uid on the UI thread.
        activity.runOnUiThread(() -> openHomePage(uid));
    }

    private static void openHomePage(String uid){
        Navigator.Companion.getInstance().getMineNavigator().openHomepage(uid);
    }

    @JavascriptInterface
    public void openMyGameAppstore(){
        activity.runOnUiThread(() -> openMyGameStore());
    }

    private static void openMyGameStore(){
        Navigator.Companion.getInstance().getMineNavigator().toAppStore();
    }

    @JavascriptInterface
    public void openQQGroupByKey(String key) {
        // Does nothing once the activity is gone or finishing. If QQ is not installed, as checked
        // through the Umeng share API, a toast is shown instead.
        if (activity == null || activity.isFinishing()) return ;

        if(!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)){
            ToastHelper.showText(activity.getString(R.string.common_uninstall_qq_tip));
            return ;
        }

        Intent intent = new Intent();
        // The key is appended to a fixed deep link. If starting the activity throws, the
        // join-error toast is shown instead.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace();
            ToastHelper.showText(activity.getString(R.string.common_join_qqgroup_error));

        }

    }

    @JavascriptInterface
    public void openRealName() {
        Navigator.Companion.getInstance().getMineNavigator().openRealName();
    }

    @JavascriptInterface
    public void openWeb(String url) {
        activity.runOnUiThread(() -> openWebUrl(url));
    }

    @JavascriptInterface
    public void openWebFromID(String res) {
       // Resolves the id through getUrlByID and opens the returned URL. onSuccess is the only
       // override here, so a page opens only after a successful response.
       activity.runOnUiThread(() -> openWebById(res));
    }


    private void openWebUrl(String url){
        Navigator.Companion.getInstance().getCommonNavigator().openWeb(url, fromGame, "", source);
    }

    private void openWebById(String id){
        CommonApiProvider.INSTANCE.getApiService()
                .getUrlByID(id)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(new ResponseObserver<CommonGetUrlResp>() {
                    @Override
                    public void onSuccess(CommonGetUrlResp response) {
                        Navigator.Companion.getInstance().getCommonNavigator().openWeb(response.getUrl(), fromGame, "", source);
                    }
                });
    }

    @JavascriptInterface
    public void payLog(String value,int id,int pay_type,int type) {
        // Reporting is skipped while the user is in a team and when source is "0". Otherwise the
        // four values go to reportGoodsPay along with source.
        if (ServiceRegistry.mTeamService.isInTeam()) return ;
        if(source.equals("0")) return ;
        AnalyticEventUploadUtils.INSTANCE.reportGoodsPay(source,value,id,pay_type,type);
    }

    @JavascriptInterface
    public void payclose() {
        // Finishes the page first. Then, if it was opened from a game and the game service still
        // holds gaming info, it returns to that game, passing the isAliGame flag.
        if (activity != null) {
            activity.finish();
            Parcelable parcelable = ServiceRegistry.mGameService.getGamingInfo();
            if(fromGame && parcelable != null){
                Navigator.Companion.getInstance().getGameNavigator().returnToGame(parcelable, ServiceRegistry.mGameService.isAliGame());
            }
        }

    }

    @JavascriptInterface
    public void playGame(String params) {
        ServiceRegistry.mGameService.playGame(params);
    }
    @JavascriptInterface
    public void previewImags(String[] imgs, int position , String mIsVerticalPic){
        // A position at or past the end of the array is ignored: with 3 images, position 3 returns
        // at once. Otherwise the array is copied into an ArrayList, the current requested
        // orientation is passed on, and an mIsVerticalPic of exactly "1" marks the pictures as
        // vertical.
        if(position >= imgs.length){
            return ;
        }
        if(activity != null && !activity.isFinishing()){
            Navigator.Companion.getInstance().getGameNavigator().openImagePreview(
                    activity,
                    new ArrayList<String>(Arrays.asList(imgs)),
                    position,
                    null,
                    activity.getRequestedOrientation(),
                    mIsVerticalPic.equals("1") ,
                    false,
                    false
            );
        }

    }

    @JavascriptInterface
    public void qqpay(String parms) {
        // Returns silently after destroy or for an empty parameter string. The checks then run in
        // order: QQ installed, then pay API supported. Each failure shows its own toast and stops
        // before pay().
        if (activity == null) return;
        if (TextUtils.isEmpty(parms)) return;
        LogUtils.dTag("qqpay", parms);
        QQPayEntity entity = GsonUtils.fromJson(parms, QQPayEntity.class);
        QQPayHelper instance = new QQPayHelper(activity, entity);
        // 判断是否安装手Q
        if (!instance.isQQInstalled()) {
            ToastHelper.showText(activity.getString(R.string.common_mobileqq_no_installed_msg));
            return;
        }
        // 判断手机 QQ版本是否支持支付
        if (!instance.isPayApiSupported()) {
            ToastHelper.showText(activity.getString(R.string.common_mobileqq_no_support_pay_msg));
            return;
        }
        // 发送支付请求
        instance.pay();
    }

    @JavascriptInterface
    public boolean qqsdk() {
        // Reports QQ installation through the Umeng share API, the same test openQQGroupByKey
        // uses.
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
    }

    @JavascriptInterface
    public void requestUsageStats(String packageName) {

        // Below API 22, shows a single-button explanation dialog instead of opening settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialog dialog = new CommonAlertDialog(activity);
                    dialog.setSingle(true);
                    dialog.setMessage(StringUtils.getString(R.string.common_usage_tip));
                    dialog.show();
                }
            });
            return;
        }
        try {
            // 创建 Intent 跳转到使用情况访问设置页面
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + packageName));
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it,
            // so going back lands in this app. There, an observer registered by checkUsageStats
            // can re-check access.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                // The fallback intent carries no package URI, for devices that cannot resolve the
                // package-specific form.
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);

                // 检查是否存在响应 Intent 的 Activity
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    // 启动 Intent
                    activity.startActivity(intent);
                } else {
                    // 处理找不到对应 Activity 的情况，比如提示用户
                    ToastHelper.showText(StringUtils.getString(R.string.common_usage_no_error));
                }

            }
        } catch (Exception e) {
            ToastHelper.showText(StringUtils.getString(R.string.common_usage_no_find));
        }

    }

    @JavascriptInterface
    public void saveImage(String baseStr) {

        activity.runOnUiThread( () -> saveBase64Image(baseStr));

    }
    private void saveBase64Image(String baseStr) {
        // The base64 string is saved only when the activity is a BaseActivity; saveImage posts
        // this work to the UI thread.
        if (activity instanceof BaseActivity) {
            WebImgOperate.INSTANCE.saveWithBase64(baseStr,(BaseActivity) activity);
        }
    }

    @JavascriptInterface
    public void setOnResumeRefresh(boolean doRefresh) {
        // Passes the flag to a CommonWebActivity on the UI thread; other hosts ignore it.
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((CommonWebActivity) activity).setOnResumeRefresh(doRefresh);
                }
            });
        }
    }

    @JavascriptInterface
    public void setTitleRightAction(String show, String type, String title) {
        // Exactly "1" shows the right title action; type and title are copied unchanged. The
        // four-argument overload at the end also sets params.
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TitleRightActionEntity entity = new TitleRightActionEntity();
                    entity.setTitle(title);
                    entity.setShow("1".equals(show));
                    entity.setActionType(type);
                    ((CommonWebActivity) activity).setTitleRightAction(entity);
                }
            });
        }
    }

    @JavascriptInterface
    public void shareImg(String base64Str, String shareType) {
        activity.runOnUiThread(() -> shareImageToPlatform(shareType,base64Str));
    }

    private static void shareImageToPlatform(String shareType,String base64Str){
        // Codes map as 1 WEIXIN, 2 WEIXIN_CIRCLE, 3 QQ and 4 QZONE. Any other code keeps the
        // WEIXIN default set here.
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN ;
        switch (shareType) {
            case "1" -> shareMedia = SHARE_MEDIA.WEIXIN;
            case "2" -> shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            case "3" -> shareMedia = SHARE_MEDIA.QQ;
            case "4" -> shareMedia = SHARE_MEDIA.QZONE;
        }
        // Shares the image from its base64 data through the shared CommonShareDialog instance,
        // with both image flags set.
        CommonShareDialog.instance.share(shareMedia,new CommonShareDialog.Builder()
                .setshareimgWithBase64Info(base64Str)
                .setShareImgWithBase64(true)
                .setShareImg(true)
        );
    }

    @JavascriptInterface
    public void shareWithCopy(String msg){
//           {
//               "id":"",
//               "shareurl":"  分享链接地址",
//               "title":"标题",
//               "content":"内容",
//               "tip":"复制提示",
//               "iconurl":"分享的图标",
//               "source":"",
//           }
        activity.runOnUiThread(() -> shareWithCopyContent(msg));
    }

    private void shareWithCopyContent(String msg){
        try {
            // If parsing fails or returns null, the exception thrown while building the dialog is
            // caught and printed, and no dialog appears.
            JsShareEntity jsShareEntity = GsonUtils.fromJson(msg , JsShareEntity.class);
            new CommonShareCopyDialog.Builder()
                    .seticonUrl(jsShareEntity.getIconurl())
                    .settip(jsShareEntity.getTip())
                    .settitle(jsShareEntity.getTitle())
                    .setcontent(jsShareEntity.getContent())
                    .setid(jsShareEntity.getId())
                    .setsource(jsShareEntity.getSource())
                    .setshareUrl(jsShareEntity.getShareurl()).show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void shareWithFriend(String msg){
//           {
//               "id":"",
//               "shareurl":"  分享链接地址",
//               "title":"标题",
//               "content":"内容",
//               "iconurl":"分享的图标",
//               "source":"",
//               "chatmsg":""
//           }
        activity.runOnUiThread(() -> shareToFriendContent(msg));
    }
    private void shareToFriendContent(String msg){
        try {
            // Fields are read into finals so the nested callbacks can capture them. The local
            // source, read from the JSON, shadows the field of the same name, so the share report
            // below uses the page's value rather than the bridge's source.
            JsShareEntity jsShareEntity = GsonUtils.fromJson(msg , JsShareEntity.class);
            String iconUrl = jsShareEntity.getIconurl() ;
            final String title = jsShareEntity.getTitle();
            final String content = jsShareEntity.getContent() ;
            final String shareUrl = jsShareEntity.getShareurl() ;
            final String chatMsg = jsShareEntity.getChatmsg() ;
            final String source = jsShareEntity.getSource() ;
            final String id = jsShareEntity.getId() ;
            final String type = jsShareEntity.getType() ;

            // The dialog is built only once checkLogin runs its callback; the string argument
            // passed here is empty.
            CommonLoginCheckUtils.INSTANCE.checkLogin(activity,"", new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    SimpleShareFriendsDialog dialog = new SimpleShareFriendsDialog(activity);
                    dialog.setIconUrl(iconUrl);
                    dialog.setContent(content);
                    dialog.setTitle(title);
                    dialog.setSource(source);
                    dialog.setId(id);
                    dialog.setShareUrl(shareUrl);
                    dialog.setShareActionCallback(new SimpleShareFriendsDialog.OnShareActionCallback() {
                        @Override
                        public void onShare(@NonNull LoginUserInfoEntity user, @NonNull Function2<? super Boolean, ? super String, Unit> callback) {

                            // Type "1" sends an activity card, built from the JSON and serialized
                            // with toJson. Any other type sends chatMsg as plain text.
                            if(type.equals("1")){
                                // 1为分享活动
                                CommonShareActivityInfo userInfoEntity = new CommonShareActivityInfo();
                                userInfoEntity.setTitle(title);
                                userInfoEntity.setDescribe(content);
                                userInfoEntity.setImg(iconUrl);
                                userInfoEntity.setUrl(shareUrl);
                                userInfoEntity.setJumpType(jsShareEntity.getJumpType());
                                userInfoEntity.setJumpValue(jsShareEntity.getJumpValue());
                                ServiceRegistry.mSocialService.shareActivity(user, GsonUtilsKt.toJson(userInfoEntity), id, new Function2<Boolean, String, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean aBoolean, String s) {
                                        // The result goes back to the dialog's callback first.
                                        // Then, on success with non-empty id and source, the share
                                        // is reported to the server. The text branch below follows
                                        // the same order.
                                        callback.invoke(aBoolean , s);
                                        if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(source) && aBoolean) {
                                            extracted(source , id);
                                        }
                                        return null;
                                    }
                                });
                            }else{
                                ISocialService service = ServiceRegistry.mSocialService;
                                service.shareText(user, chatMsg, new Function2<Boolean, String, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean aBoolean, String s) {
                                        callback.invoke(aBoolean , s);
                                        if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(source) && aBoolean) {
                                            extracted(source , id);
                                        }
                                        return null;
                                    }
                                });

                                // The refresh-on-dismiss listener is set only in the text branch,
                                // and only once a share is attempted. Dismissing after an activity
                                // share, or without sharing, refreshes nothing.
                                dialog.setOnDismissListener( di -> {
                                    if(activity instanceof CommonWebActivity && !activity.isFinishing()){
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((CommonWebActivity)activity).refresh();
                                            }
                                        });
                                    }
                                });

                            }

                        }
                    });

                    dialog.show();
                    return null;
                }

                // Reports the share with source and id. The empty onSuccess means the response is
                // ignored.
                private void extracted(String source, String id) {
                    CommonApiProvider.INSTANCE.getApiService()
                            .shareToFriend(source,id)
                            .compose(RxUtil.rxSchedulerHelper(false))
                            .subscribe(new ResponseObserver<CommonBaseData>() {
                                @Override
                                public void onSuccess(CommonBaseData response) {
                                }
                            });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showLuckyBag() {
        // Calls the game service with fixed arguments. When its callback runs, the page's
        // getFudaiNum function is called on the UI thread, provided agentWeb is still set.
        ServiceRegistry.mGameService.checkShowLuckyBagDialog(activity,"","3", false ,false, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (agentWeb != null) {
                            agentWeb.getJsAccessEntrace().quickCallJs("getFudaiNum");
                        }
                    }
                });

                return null;
            }
        });
    }

    @JavascriptInterface
    public void showRealNameDialog(){
        // The first callback does nothing and onClose is empty. onGoReal opens the real-name page,
        // and onGoWeb opens a web page whose URL argument is the config manager's getAppSecret
        // value.
        ServiceRegistry.mMineService.showRealNameCheck(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null ;
            }
        }, new IMineService.IdentityCertificationCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onGoReal() {
                Navigator.Companion.getInstance().getMineNavigator().openRealName();
            }

            @Override
            public void onGoWeb() {
                Navigator.Companion.getInstance().getCommonNavigator().openWeb(CommonConfigManager.getInstance().getAppSecret(), fromGame, "", source);
            }
        });
    }
    @JavascriptInterface
    public void showRewardAd(String jsonData)  {
        // Does nothing once the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) return ;

        try {

            // Expects JSON with string keys "type" and "id", for example {"type":"a","id":"b"}. A
            // missing key or bad JSON throws JSONException, which is caught below, so no ad shows
            // and no callback reaches the page.
            JSONObject jsonObject = new JSONObject(jsonData);
            String type = jsonObject.getString("type") ;
            String alias = jsonObject.getString("id") ;
            AdSource adSource = AdSource.Companion.from(type) ;
            // Only the alias comes from the page; the other three values are empty strings or
            // zero.
            RewardParams rewardParams = new RewardParams(alias,"",0 , "") ;
            // Each ad event is echoed to the page after the adapter's own handling. Start,
            // completed and fail send back the original jsonData, while close sends the adapter's
            // string s instead.
            AdManager.INSTANCE.showAd(activity, adSource, rewardParams, new RewardCallbackAdapter() {
                @Override
                public void onReward(RewardParams params, boolean jsVerify, int amount, @NonNull String s) {
                    super.onReward(params, jsVerify, amount, s);
                    LogUtils.dTag("temp" , "onReward");
                    agentWeb.getJsAccessEntrace().quickCallJs(JS_API_PREFIX + "onAdPlayCompleted", jsonData);
                }

                @Override
                public void onShow(@NonNull RewardParams params) {
                    super.onShow(params);
                    LogUtils.dTag("temp" , "rewardAdShow");
                    agentWeb.getJsAccessEntrace().quickCallJs(JS_API_PREFIX + "onAdPlayStart", jsonData);
                }

                @Override
                public void onClose(@NonNull RewardParams params, boolean isReward, @NonNull String s) {
                    super.onClose(params, isReward, s);
                    agentWeb.getJsAccessEntrace().quickCallJs(JS_API_PREFIX + "onAdPlayClosed", s);
                }

                @Override
                public void onError(int code, @NonNull String msg, @NonNull RewardParams params) {
                    super.onError(code, msg, params);
                    LogUtils.dTag("temp" ,  "onError" + code + msg );
                    agentWeb.getJsAccessEntrace().quickCallJs(JS_API_PREFIX + "onAdPlayFail" , jsonData);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Shows the page's text through ToastHelper, without switching threads.
     */
    @JavascriptInterface
    public void toast( String content) {
        ToastHelper.showText(content);

    }

    @JavascriptInterface
    public void updateImm(String status) {
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            // Posts the raw status to the CommonWebActivity; other hosts and finishing activities
            // ignore it.
            activity.runOnUiThread(() -> applyImmValue(status));
        }
    }

    private void applyImmValue(String status){
        ((CommonWebActivity) activity).updateImm(status);
    }

    @JavascriptInterface
    public void updateTopColor(String colorInt) {
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            // The colour arrives as a string and is passed on unparsed.
            activity.runOnUiThread(() -> applyTopColor(colorInt));
        }
    }
    @JavascriptInterface
    public void updateTopTheme(String type) {

        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            // Exactly "1" reaches updateTopTheme as true; any other value reaches it as false.
            activity.runOnUiThread(() -> applyTopTheme(type));
        }
    }

    private void applyTopTheme(String type){
        ((CommonWebActivity) activity).updateTopTheme(type.equals("1"));
    }

    private void applyTopColor(String colorInt){
        ((CommonWebActivity) activity).updateTopColor(colorInt);
    }

    @JavascriptInterface
    public boolean weixinsdk() {
        // Checks WeChat installation through AppInstallChecker, unlike qqsdk, which uses the Umeng
        // share API.
        return AppInstallChecker.isWeixinInstalled(activity);
    }

    /**
     * Same as the three-argument overload, but also stores extra as the entity's params.
     */
    @JavascriptInterface
    public void setTitleRightAction(String show, String type, String title,String extra) {
        if (activity instanceof CommonWebActivity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TitleRightActionEntity entity = new TitleRightActionEntity();
                    entity.setTitle(title);
                    entity.setShow("1".equals(show));
                    entity.setActionType(type);
                    entity.setParams(extra);

                    ((CommonWebActivity) activity).setTitleRightAction(entity);
                }
            });
        }
    }

}
