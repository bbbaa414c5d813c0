/*
 * Static, process-wide session store for the signed-in user. Profile, tokens and push token are
 * cached in static fields and persisted as strings in KvStore, with the profile kept as Gson JSON.
 * init must run first, since the channel, push and gender-text calls use the application context
 * it stores. onLoginSuccess saves the session, then connects push, messaging and services and
 * posts login events; logoutWithRemote tears these down and clears the stored data. Each profile
 * setter reads the current profile, changes one field and writes the whole profile back.
 */
package com.mobile.commonmodule.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.BaseDaoMmkv;
import com.mobile.basemodule.utils.KvStore;
import com.mobile.commonmodule.GenderType;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.delegate.SSODelegate;
import com.mobile.commonmodule.entity.CommonLastLoginInfoEntity;
import com.mobile.commonmodule.entity.CommonLoginResEntity;
import com.mobile.commonmodule.entity.LoginUserInfoEntity;
import com.mobile.commonmodule.manager.AppNotificationManager;
import com.mobile.commonmodule.manager.TeenModeManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.Map;

import org.simple.eventbus.EventBus;

import events.LoginEvent;
import app.model.PartnerEvent;
import app.model.UpdateSuccessEvent;

public class ZennoRioUtils {
    /**
     * Set once by init through checkTablet; stays false before that.
     */
    public static boolean isTablet;

    /**
     * In-memory profile, set only by saveUserInfo, so a profile read back from storage is not
     * cached here.
     */
    private static LoginUserInfoEntity userInfo;

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static String umengToken;
    private static String token;
    private static String uToken;

    public static void init(Application application) {
        appContext = application.getApplicationContext();

        checkTablet();
    }

    private static void checkTablet() {
        // True when the long side is at least twice the short side: 2400x1080 gives 2.22 and true,
        // while 2048x1536 gives 1.33 and false.
        isTablet = (Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) * 1.0F)
                / (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())) >= 2.0;
    }

    @Nullable
    public static String getAccountId() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return null != userInfo ? userInfo.getAccountId() : null;
    }

    @Nullable
    public static String getChannelExtraFrom() {
        // Reads the "from" entry of the channel extras in the installed APK; null when it is
        // absent.
        return WalleChannelReader.get(appContext, "from");
    }

    @Nullable
    public static Map<String, String> getChannelExtraInfo() {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(appContext);
        return channelInfo != null ? channelInfo.getExtraInfo() : null;
    }

    public static String getShowId() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getShowID() : "";
    }

    /** The game hall entry is hidden in teen mode. */
    public static boolean isHideGameHall() {
        // Reads teenagerModeValue, a different accessor from the one isFlagOn uses; only the exact
        // value "1" hides the hall.
        return "1".equals(BaseDaoMmkv.INSTANCE.teenagerModeValue());
    }

    public static boolean isLogout() {
        LoginUserInfoEntity userInfo = getUserInfo();
        // No profile means not logged out.
        return userInfo == null ? false : userInfo.isLogout();
    }

    public static void saveLogout(boolean isLogout) {
        LoginUserInfoEntity userInfo = getUserInfo();
        // Nothing is saved when there is no profile; the other single-field setters below follow
        // the same rule.
        if (userInfo != null) {
            userInfo.setLogout(isLogout);
            saveUserInfo(userInfo);
        }
    }

    public static void saveBlackRoom(String rid) {
        LoginUserInfoEntity userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setBlackRoom(rid);
            saveUserInfo(userInfo);
        }
    }

    public static boolean hasBlackRoom() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo == null ? false : userInfo.hasBlackRoom();
    }

    public static boolean isFlagOn() {
        // getTeenagerMode must not return null, since equals is called on its result.
        return BaseDaoMmkv.INSTANCE.getTeenagerMode().equals("1");
    }

    @GenderType.Val
    public static int parseGender(String genderText) {
        // genderText must be non-null; any text other than the two listed yields 0.
        if (genderText.equals("男")) {
            return 1;
        } else if (genderText.equals("女")) {
            return 2;
        }
        return 0;
    }

    public static String getGenderText(int gender) {
        if (gender == 1) {
            // Needs init to have run, since it reads strings through appContext; 1 and 2 mirror
            // parseGender, and every other value maps to unknown.
            return appContext.getString(R.string.common_male);
        } else if (gender == 2) {
            return appContext.getString(R.string.common_female);
        }
        return appContext.getString(R.string.common_gender_unknow);
    }

    public static String getUmengToken() {
        // An empty cached value counts as not loaded, so an empty token is re-read from storage on
        // every call; getToken and getUToken work the same way.
        if (TextUtils.isEmpty(umengToken)) {
            umengToken = KvStore.INSTANCE.decodeString("common_umeng_token", false);
        }
        return umengToken;
    }

    public static void saveUmengToken(String token) {
        umengToken = token;
        // Updates the cache and the store together, so getUmengToken needs no reload.
        KvStore.INSTANCE.encodeValue("common_umeng_token", token, false);
    }

    /**
     * 获取渠道信息
     */
    public static String getChannel() {
        String channel = WalleChannelReader.getChannel(appContext);
        // A stored override channel wins over the APK channel; the fixed fallback applies only
        // when both are empty.
        String toutiaoChannel = DaoMmkv.instance.getCommonToutiaoChannel();
        if (!TextUtils.isEmpty(toutiaoChannel)) {
            channel = toutiaoChannel;
        } else if (TextUtils.isEmpty(channel)) {
            channel = "870game_test_dev";
        }

        return channel;
    }

    public static void addPushTags() {
        // Tags the device with the current uid, so it must run after the profile is saved; the
        // result callback ignores the outcome.
        PushAgent.getInstance(appContext).getTagManager().addTags(ZennoRioUtils::onPushTagResult, getUid());
    }

    private static void onPushTagResult(boolean isAddSuccess, ITagManager.Result result) {
    }

    public static void deletePushTags() {
        PushAgent.getInstance(appContext).getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
            }
        }, getUid());
    }

    public static void logout() {
        // Local logout; passes false as the remote flag to closeAllGame.
        logoutWithRemote(false);
    }

    public static void logoutWithRemote(boolean isRemote) {
        DanmuColorHolder.instance.clear();

        MobclickAgent.onProfileSignOff();

        ServiceRegistry.mTeamService.clearTeamState();
        ServiceRegistry.mAppService.closeAllGame(isRemote);

        // Runs before the profile is cleared, because it removes the tag for getUid, which is
        // empty afterwards.
        deletePushTags();

        AppNotificationManager.INSTANCE.setHasSystemMsg(false);

        saveMobile("");
        // Clears the cached profile, the uid copy in ZennoRioPrefs and the stored JSON together.
        saveUserInfo(null);
        saveToken("");
        saveUToken("");

        SSODelegate.instance.disconnect();

        AppNotificationManager.INSTANCE.disconnect();

        // The profile and token caches were already blanked above, so after this wipe their
        // getters fall back to whatever the store now holds.
        KvStore.INSTANCE.clearAll(true);
        KvStore.INSTANCE.reopenUserStore();

        ServiceRegistry.mAppService.clearUserCache();
        ServiceRegistry.mVirtualService.clearUserData();
        ServiceRegistry.mAppStoreService.clearUserData();
        ServiceRegistry.mMiniGameService.clearUserData();

        TeenModeManager.instance.setEnabled(false);

        EventBus.getDefault().post(new PartnerEvent());
    }

    public static String getAvatar() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getAvatar() : "";
    }

    public static String getAvatarBox() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getAvatar_box() : "";
    }

    public static String getCoin() {
        LoginUserInfoEntity userInfo = getUserInfo();
        // Coin is kept as a string; "0" is returned when no profile exists.
        return userInfo != null ? userInfo.getCoin() : "0";
    }

    public static void saveCoin(String coin) {
        LoginUserInfoEntity userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setCoin(coin);
            saveUserInfo(userInfo);
        }
    }

    public static String getIdCard() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getId_card() : "";
    }

    public static String getMobile() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getMobile() : "";
    }

    public static void saveMobile(String mobile) {
        LoginUserInfoEntity userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setMobile(mobile);
            saveUserInfo(userInfo);
        }
    }

    public static String getNickname() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getNickname() : "";
    }

    public static String getRealName() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getReal_name() : "";
    }

    public static String getRid() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo == null ? "" : userInfo.getRid();
    }

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = KvStore.INSTANCE.decodeString("common_user_token", false);
        }
        return token;
    }

    public static void saveToken(String token) {
        ZennoRioUtils.token = token;
        KvStore.INSTANCE.encodeValue("common_user_token", token, false);
    }

    public static String getUid() {
        LoginUserInfoEntity userInfo = getUserInfo();
        return userInfo != null ? userInfo.getUid() : "";
    }

    public static String getUToken() {
        if (TextUtils.isEmpty(uToken)) {
            uToken = KvStore.INSTANCE.decodeString("common_user_u", false);
        }
        return uToken;
    }

    public static void saveUToken(String uToken) {
        ZennoRioUtils.uToken = uToken;
        KvStore.INSTANCE.encodeValue("common_user_u", uToken, false);
    }

    @Nullable
    public static LoginUserInfoEntity getUserInfo() {
        // Only a profile set by saveUserInfo is cached. Otherwise the stored JSON is parsed again
        // on every call, each time into a new object.
        if (userInfo != null) {
            return userInfo;
        }
        String userInfoJson = KvStore.INSTANCE.decodeString("common_user", false);
        // An empty string is what saveUserInfo(null) stores, so a cleared profile reads back as
        // null.
        if (TextUtils.isEmpty(userInfoJson)) {
            return null;
        } else {
            return new Gson().fromJson(userInfoJson, LoginUserInfoEntity.class);
        }
    }

    public static void saveUserInfo(LoginUserInfoEntity userInfo) {
        ZennoRioUtils.userInfo = userInfo;
        // Keeps the uid copy in ZennoRioPrefs in step with the profile; null sets both to empty.
        ZennoRioPrefs.instance.setZennoRioUid(userInfo == null ? "" : userInfo.getUid());
        KvStore.INSTANCE.encodeValue("common_user", userInfo != null ? new Gson().toJson(userInfo) : "", false);
    }

    public static Boolean isLoggedIn() {
        // Logged in only when both tokens are non-empty and a profile can be read.
        if (!TextUtils.isEmpty(getUToken()) && !TextUtils.isEmpty(getToken()) && getUserInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 登录成功后后续调用
     */
    public static void onLoginSuccess(CommonLoginResEntity dataBean, String type, String screenName, String
            mobile) {
        //添加本地记录
        DaoMmkv.instance.setLastLoginInfo(new CommonLastLoginInfoEntity(type, screenName, mobile));
        //保存登陆后的用户信息
        ZennoRioUtils.saveUserInfo(dataBean.getUserInfo());
        ZennoRioUtils.saveUToken(dataBean.getU());
        ZennoRioUtils.saveToken(dataBean.getToken());
        // These reads need a non-null user info in dataBean; otherwise a NullPointerException is
        // thrown here, after the profile and tokens were already saved.
        CommonConfigManager.getInstance().setGameUrl(dataBean.getUserInfo().getVip_url());
        CommonConfigManager.getInstance().setVideoUrl(dataBean.getUserInfo().getGive_url());
        //统计登陆结果
        MobclickAgent.onProfileSignIn(dataBean.getUserInfo().getUid());
        //绑定推送标签
        ZennoRioUtils.addPushTags();

        // Reopens the user store only after the new profile and tokens have been saved.
        KvStore.INSTANCE.reopenUserStore();

        SSODelegate.instance.connect();

        AppNotificationManager.INSTANCE.connect();
        AppNotificationManager.INSTANCE.setForceShowGiftTip(true);

        EventBus.getDefault().post(new UpdateSuccessEvent());

        ServiceRegistry.mAppService.onLogin();
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putParcelable("param", dataBean);
        msg.setData(data);
        // Subscribers tell this message apart by what = 6 and find the login response under the
        // "param" key.
        msg.what = 6;
        EventBus.getDefault().post(msg);

        ServiceRegistry.mGameService.onLogin();

        // LoginEvent is posted last, after both services' onLogin calls have run.
        EventBus.getDefault().post(new LoginEvent());
    }
}
