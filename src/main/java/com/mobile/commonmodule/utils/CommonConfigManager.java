/*
 * Holds the single configuration entity and exposes it through getters that cope with its absence.
 * setConfig stores the entity. While it is null, each config-backed getter returns a fixed
 * fallback: "" for most strings, null for some strings, objects and lists, false for flags, and
 * set numbers such as 3, 30 or 1200 for limits. Most flags are strings compared with "1". A few
 * methods combine the config with values kept in DaoMmkv (the lab red dot, the daily tip, the
 * version check). The setters write into the current entity, so their values last only until the
 * next setConfig.
 */
package com.mobile.commonmodule.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.mobile.basemodule.utils.AESUtils;
import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.commonmodule.entity.CGPluginInfo;
import com.mobile.commonmodule.entity.ZennoRioLoadVipTip;
import com.mobile.commonmodule.entity.CommonAddBlackTipEntity;
import com.mobile.commonmodule.entity.CommonConfigEntity;
import com.mobile.commonmodule.entity.EmulatorLinkPluginInfo;
import com.mobile.commonmodule.entity.GameEngineTypeKt;
import com.mobile.commonmodule.entity.LinkPlayPluginInfo;
import com.mobile.commonmodule.entity.PopAdEntity;
import com.mobile.commonmodule.entity.ReportOptionEntity;
import com.mobile.commonmodule.entity.SocialChatGuideInfo;

import java.util.List;

public class CommonConfigManager {
    /**
     * Created eagerly. getInstance returns this same object, so both routes reach the same config
     * and muted state.
     */
    public static final CommonConfigManager instance = new CommonConfigManager();
    /**
     * The entity last passed to setConfig, or null before any call. Every getter that reads it
     * checks for null first.
     */
    public CommonConfigEntity config;
    /**
     * Kept on the manager, not in the entity, so replacing the config leaves it unchanged. It
     * starts false and is held only in memory.
     */
    private boolean muted = false;

    private CommonConfigManager() {
    }

    public static CommonConfigManager getInstance() {
        return instance;
    }

    public String getTitle() {
        if (config == null) return "";
        return config.getWordLimit();
    }

    public String getLogoUrl() {
        if (config == null) return "";
        // Only getters written with this null test are sure to return a non-null string. The plain
        // ones pass the entity's value through as it is.
        return config.getSafetyOpenTip() != null ? config.getSafetyOpenTip() : "";
    }

    public String getAgreementUrl() {
        if (config == null) return "";
        return config.getAboutIcon();
    }

    public String getAgreementTitle() {
        if (config == null) return "";
        return config.getVideoSizeLimit();
    }

    /**
     * Mini-game and WeChat mini-game values are returned only while their switches
     * (isZennoRioEnable, isGameSupportEnabled) are on. A null or unrecognised type yields "".
     */
    public String getGameUrlByType(String type) {
        // A null type stops here, before GameEngineTypeKt sees it. Types 3 and 1 have no switch,
        // so getGameTagInfo5 is returned whenever a config exists.
        if (config == null || type == null) {
            return "";
        }
        if (GameEngineTypeKt.isType3OrType1(type)) {
            return config.getGameTagInfo5();
        } else if (GameEngineTypeKt.isType7(type)) {
            if (isZennoRioEnable()) {
                return config.getMiniGameIconTag();
            }
            return "";
        } else if (GameEngineTypeKt.isType8(type)) {
            if (isGameSupportEnabled()) {
                return config.getWxMiniAppIconTag();
            }
            return "";
        }
        return "";
    }

    public String getAgreementSiteUrl() {
        if (config == null) return "";
        return config.getLabVersion();
    }

    public String getAccountName() {
        if (config == null) return "";
        return config.getDownloadingPop();
    }

    public String getGameAltUrlByType(String type) {
        if (config == null) return "";
        // Unlike getGameUrlByType, the type-8 search tag is returned whatever isGameSupportEnabled
        // says. Only type 7 is gated, by isZennoRioEnable.
        if (GameEngineTypeKt.isType3OrType1(type)) {
            return config.getSearchIcon5();
        } else if (GameEngineTypeKt.isType7(type)) {
            if (isZennoRioEnable()) {
                return config.getMiniGameSearchTag();
            }
            return "";
        } else if (GameEngineTypeKt.isType8(type)) {
            return config.getWxMiniAppSearchTag();
        }

        return "";
    }

    public String getDescription() {
        if (config == null) return "";
        return config.getDestructionNotice();
    }

    public List<String> getPlatformList() {
        if (config == null) return null;
        // The list comes from the entity's parseEmojiList. It is null without config, and
        // getEmojiList turns that into an empty list.
        return config.parseEmojiList();
    }

    public List<PopAdEntity> getPopAds() {
        if (config == null) return null;
        return config.getPopAd();
    }

    public String getAccountId() {
        // Without config this returns null, not "", so callers must null-check it. getContactName,
        // getUserId, getLastSyncTime, getCouponCode and getShareUrl behave the same way.
        if (config == null) return null;
        return config.getLowNetModeGuideUrl();
    }

    public String getChannel() {
        if (config == null) return "";
        return config.getAboutTitle();
    }

    public String getRegion() {
        if (config == null) return "";
        return config.getSsoUrl();
    }

    public String getFeedbackText() {
        if (config == null) return "";
        return config.getQuickLoginGuide();
    }

    public String getContactName() {
        if (config == null) return null;
        return config.getPrivacyPolicy();
    }

    public String getAvatarUrl() {
        if (config == null) return "";
        return config.getLuckyBagGif();
    }

    public String getDeviceId() {
        if (config == null) return "";
        return config.getContact1();
    }

    public String getUserId() {
        if (config == null) return null;
        return config.getPrivacyText();
    }

    public String getVersionName() {
        if (config == null) return "";
        return config.getRevokePrivacyNotice();
    }

    /** The privacy dialog's mode ("privacy_state"): "-1" not shown; on decline "1" exits, "2" goes on. */
    public String getNicknameText() {
        if (config == null) return "";
        return config.getPrivacyState();
    }

    public String getLastSyncTime() {
        if (config == null) return null;
        return config.getPrivacyVersion();
    }

    public String getRoomId() {
        if (config == null) return "";
        return config.getContact2();
    }

    public String getRoomName() {
        if (config == null) return "";
        return config.getMyVipUrl();
    }

    /** The text an invite can be answered with at one tap ("invite_msg"). */
    public String getInviteQuickReply() {
        if (config == null) return "";
        return config.getInviteQuickReply();
    }

    public String getNotice() {
        if (config == null) return "";
        return config.getNotice();
    }

    public String getAvatar() {
        if (config == null) return "";
        return config.getAvatar();
    }

    public String getSignature() {
        if (config == null) return "";
        return config.getSafetyCloseTip() != null ? config.getSafetyCloseTip() : "";
    }

    public String getServiceUrl() {
        if (config == null) return "";
        return config.getGameLowNetworkTip() != null ? config.getGameLowNetworkTip() : "";
    }

    public void setConfig(CommonConfigEntity config) {
        // Replaces the reference as a whole, with no merge. Values written earlier through
        // setGameUrl, setAccount, setSign or setVideoUrl lived on the old entity and are lost.
        // Passing null brings back every fallback.
        this.config = config;
    }

    public String getProtocolUrl() {
        if (config == null) return "";
        return config.getProtocolUrl() != null ? config.getProtocolUrl() : "";
    }

    /**
     * The lab entry's red dot: the config's value differs from the one stored when the user last
     * opened the lab (the mine tab stores getProtocolUrl() there).
     */
    public boolean labUpdate() {
        // An empty or missing value never shows the dot. Example: config "3" with stored "2" gives
        // true; stored "3" gives false.
        String current = getProtocolUrl();
        return !TextUtils.isEmpty(current) && !current.equals(DaoMmkv.INSTANCE.getLastFetchActionLabVersion());
    }

    public boolean isPreloadEnable() {
        if (config == null) return false;
        return config.getShowQueueTip().equals("1");
    }

    public LinkPlayPluginInfo getLinkPlayPluginInfo() {
        if (config == null) return null;
        return config.getLinkPlayPluginInfo();
    }

    public String getUserName() {
        if (config == null) return "";
        return config.getVirtual32LimitVersionMsg();
    }

    public boolean isForceUpdate() {
        if (config != null) {
            // The literal comes first, so a null field gives false instead of throwing.
            return "1".equals(config.getForumIpState());
        }
        return false;
    }

    public boolean isTipEnabled() {
        if (config == null) return false;
        return config.getGameVibrate() != null && config.getGameVibrate().equals("1");
    }

    public String getAppId() {
        if (config == null) return "";
        return config.getGiveUrl();
    }

    public String getAppSecret() {
        if (config == null) return "";
        return config.getHealthSystemIntro();
    }

    public String getAppName() {
        if (config == null) return "";
        return config.getUserProtocol();
    }

    public String getCouponCode() {
        if (config == null) return null;
        return config.getFilingsIntro();
    }

    public String getShareUrl() {
        if (config == null) return null;
        return config.getForumCollection();
    }

    public String getFeatures() {
        if (config == null) return "";
        return config.getDeactivationGuide();
    }

    public String getPackages() {
        if (config == null) return "";
        return config.getDebitPlatform();
    }

    public int getAppVersion() {
        // Same value as getAdLoadCount: the entity's getVideoTime converted by toIntOrDefault, or
        // 0 without config.
        return getAdLoadCount();
    }

    public String getUid() {
        if (config == null) return "";
        return config.getRechargePhone();
    }

    public boolean isGameSupportEnabled() {
        if (config == null) return false;
        return "1".equals(config.getShowWxMiniGameTag());
    }

    public Long getWaitSeconds() {
        // 30 is returned without config and is also handed to ExtUtilKt.parseLongOr as its
        // fallback.
        Long defaultSeconds = 30L;
        if (config == null) return defaultSeconds;
        return ExtUtilKt.parseLongOr(config.getQueueBaseTimeUpdateTime(), defaultSeconds);
    }

    public Boolean isAutoPlayEnabled() {
        if (config == null) return false;
        return config.getCheckAgreementState() != null && config.getCheckAgreementState().equals("1");
    }

    public boolean isZennoRioEnable() {
        if (config == null) return false;
        return "1".equals(config.getShowMiniGameTag());
    }

    public int getRetryCount() {
        // The default of 3 covers only a missing config or a null field. Any other text goes to
        // Integer.parseInt, so "" or "3x" throws NumberFormatException.
        if (config == null) return 3;
        String count = config.getSafetyTouchNoticeCount();
        return count != null ? Integer.parseInt(count) : 3;
    }

    public int getTimeoutMillis() {
        if (config == null) return 3000;
        // The field holds seconds and is scaled to milliseconds: "5" gives 5000 and a null field
        // gives 3000. Non-numeric text throws NumberFormatException, as in getRetryCount.
        String time = config.getSafetyTouchNoticeTime();
        return time != null ? Integer.parseInt(time) * 1000 : 3000;
    }

    public ZennoRioLoadVipTip getVipTip() {
        if (config == null) return null;
        return config.getLoadTip();
    }

    /**
     * 首次或不在当天时提示，每天最多一次
     **/
    public Boolean shouldShowFreeTip() {
        // "2" in getTeenEnable switches the tip off outright, before any stored state is read or
        // written.
        if (config != null && "2".equals(config.getTeenEnable())) {
            return false;
        }

        // On the very first check the flag is unset, so the flag and the current time are stored
        // and the tip shows whatever getTeenEnable holds, unless it is "2".
        if (!DaoMmkv.INSTANCE.getAppTeenagerFlag()) {
            DaoMmkv.INSTANCE.setAppLastTeenagerTime(System.currentTimeMillis());
            DaoMmkv.INSTANCE.setAppTeenagerFlag(true);
            return true;
        }

        long time = DaoMmkv.INSTANCE.getAppLastTeenagerTime();
        // True when no time was stored (0) or the stored time falls on another day by
        // TimeUtils.isToday. A time from yesterday gives true; one from earlier today gives false.
        boolean isDifferent = !(time != 0 && TimeUtils.isToday(time));

        // Without config the daily rule alone decides. Storing the time now is what holds the tip
        // to one showing a day.
        if (config == null) {
            if (isDifferent) {
                DaoMmkv.INSTANCE.setAppLastTeenagerTime(System.currentTimeMillis());
                return true;
            }
            return false;
        }

        // With config, only "1" allows the daily tip. Any other value, even on a new day, gives
        // false and leaves the stored time as it was.
        if ("1".equals(config.getTeenEnable()) && isDifferent) {
            DaoMmkv.INSTANCE.setAppLastTeenagerTime(System.currentTimeMillis());
            return true;
        }

        return false;
    }

    public Boolean isNewUser() {
        if (config == null) return false;
        return !TextUtils.isEmpty(config.getDanmakuEnable()) && config.getDanmakuEnable().equals("1");
    }

    public Boolean isDebugEnabled() {
        if (config == null) return false;
        return config.getRankEnable().equals("1");
    }

    public Boolean isVersionMatched() {
        if (config == null) return false;
        // Only when getGameTagOther5 is "1" does a result come from here. getLabVersion must be
        // non-empty, and ExtUtilKt.compareVersion must return true twice: first against the
        // version stored in DaoMmkv.getGameLastWebCmdParam, then against the installed app's
        // version name. The second comparison runs only if the first passed.
        if (!TextUtils.isEmpty(config.getGameTagOther5()) && config.getGameTagOther5().equals("1")) {
            String newV = config.getLabVersion();
            String oldV = DaoMmkv.INSTANCE.getGameLastWebCmdParam();
            boolean match = config.getGameTagOther5().equals("1") && !newV.isEmpty();
            if (match) {
                match = ExtUtilKt.compareVersion(newV, oldV);
            }
            if (match) {
                match = ExtUtilKt.compareVersion(newV, AppUtils.getAppVersionName());
            }
            return match;
        }

        return false;
    }

    public ReportOptionEntity getReportOptions() {
        if (config == null) return null;
        return config.getReportOptions();
    }

    public String getMaintainTips() {
        if (config == null) return "";
        return config.getMaintainTips() != null ? config.getMaintainTips() : "";
    }

    public String getCoverImage() {
        if (config == null) return "";
        return config.getNetworkWeekContentLoading() != null ? config.getNetworkWeekContentLoading() : "";
    }

    public String getCoverText() {
        if (config == null) return "";
        return config.getBlackTipTitle();
    }

    public String getTitleText() {
        if (config == null) return "";
        return config.getTaskTag() != null ? config.getTaskTag() : "";
    }

    public List<CommonAddBlackTipEntity> getBlackTips() {
        if (config == null) return null;
        return config.getBlackTipList();
    }

    /**
     * 皮肤分享url
     **/
    public String getSkinId() {
        if (config == null) return "";
        return config.getSharedListUrl();
    }

    public String getIconUrl() {
        if (config == null) return "";
        return config.getActivityAccount();
    }

    public String getSign() {
        if (config == null) return "";
        return config.getActivitySign();
    }

    public String getPrivacyText() {
        if (config == null) return "";
        return config.getRevokePrivacyConfirmTip();
    }

    public String getDownloadUrl() {
        if (config == null) return "";
        return config.getAboutIntroduce();
    }

    public String getSecretKey() {
        if (config == null) return "";
        String key = config.getEmulatorLinkTip();
        return key.isEmpty() ? "" : key;
    }

    public String getBackupUrl() {
        if (config == null) return "";
        return config.getFirstProtocol();
    }

    public String getCountryCode() {
        if (config == null) return "";
        return config.getExitGameAd();
    }

    public boolean isPortrait() {
        if (config == null) return false;
        // Compares an int field, unlike the string flags, and only 1 counts.
        return config.getGameToolBtn() == 1;
    }

    public SocialChatGuideInfo getSocialChatGuideInfo() {
        if (config == null) return null;
        return config.getSocialGuideInfo();
    }

    public CGPluginInfo getCgPluginInfo() {
        if (config == null) return null;
        return config.getCgsdkPluginInfo();
    }

    /** The danmaku switch of the rooms ("barrage_state" is "1"). */
    public boolean danmakuEnable() {
        return isNewUser();
    }

    /** The safety mode's popup text ("safe_mode_window"). */
    public String getSafetyModeTip() {
        // Goes through getWebGameUrl, which reads the entity's getSafetyModeTip and turns null
        // into "".
        return getWebGameUrl();
    }

    /** The arcade room's placeholder text ("arcade_room_tip"). */
    public String getEmulatorLinkTip() {
        return getSecretKey();
    }

    public String getLuckyBagGif() {
        return getAvatarUrl();
    }

    /** Whether the forum shows the poster's IP area ("forum_ip_show" is "1"). */
    public boolean isShowIpArea() {
        // Reads the same getForumIpState test as isForceUpdate, so the two always agree.
        return isForceUpdate();
    }

    /** The forum editor's emoji ("forum_emoji"); empty without config. */
    public List<String> getEmojiList() {
        List<String> list = getPlatformList();
        // A new ArrayList is made for each null result, so callers may add to it without touching
        // the config.
        return list != null ? list : new java.util.ArrayList<>();
    }

    /** The recharge service's phone ("recharge_phone"). */
    public String getLiveRoomId() {
        return getUid();
    }

    public String getWebGameUrl() {
        if (config == null) return "";
        return config.getSafetyModeTip() != null ? config.getSafetyModeTip() : "";
    }

    @Nullable
    public String getGameAdaptiveInfo(boolean decrypt, boolean webGame) {
        if (config == null) return null;
        if (decrypt) {
            // webGame picks getWebGameAdaptiveInfo over getGameAdaptiveInfo in both branches. With
            // decrypt, the field is decoded as single-line Base64 (NO_WRAP) and the bytes go to
            // AESUtils.decrypt. Malformed Base64 makes Base64.decode throw
            // IllegalArgumentException.
            return AESUtils.INSTANCE.decrypt(Base64.decode(webGame ? config.getWebGameAdaptiveInfo() : config.getGameAdaptiveInfo(), Base64.NO_WRAP));
        }
        return webGame ? config.getWebGameAdaptiveInfo() : config.getGameAdaptiveInfo();
    }

    public boolean isThirdPartyType() {
        if (config == null) return false;
        return config.getSocialStatus() != null && config.getSocialStatus().equals("3");
    }

    public EmulatorLinkPluginInfo getEmulatorPluginInfo() {
        if (config == null) return null;
        return config.getEmulatorLinkPluginInfo();
    }

    public void setMuted(boolean muted) {
        // Written only to this field, never to the entity or to storage, so it is false again in a
        // new process.
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setGameUrl(String url) {
        // This and the three setters below write into the current entity only and do nothing when
        // it is null. getRoomName, getIconUrl, getSign and getAppId read these fields back.
        if (config != null) {
            config.setMyVipUrl(url);
        }
    }

    public void setAccount(String account) {
        if (config != null) {
            config.setActivityAccount(account);
        }
    }

    public void setSign(String sign) {
        if (config != null) {
            config.setActivitySign(sign);
        }
    }

    public void setVideoUrl(String url) {
        if (config != null) {
            config.setGiveUrl(url);
        }
    }

    public int getConnectTimeout() {
        if (config == null) return 1200;
        Integer len = config.getForumCommentLengthLimit();
        // The default of 1200 applies only when the config or the Integer is null. A stored 0 is
        // returned as 0. getPlayBufferMs works the same way with 500.
        return len != null ? len.intValue() : 1200;
    }

    public int getPlayBufferMs() {
        if (config == null) return 500;
        Integer len = config.getForumCommentReplyLengthLimit();
        return len != null ? len.intValue() : 500;
    }

    public long getHeartbeatSeconds() {
        if (config == null) return 6L;
        // TextUtils.isEmpty treats null and "" alike, and both give 6. Any other text goes to
        // Long.parseLong, which throws NumberFormatException if it is not a number.
        return !TextUtils.isEmpty(config.getStartGameDelay()) ? Long.parseLong(config.getStartGameDelay()) : 6L;
    }

    public int getDelay() {
        if (config == null) return 0;
        return config.getShowQueueTipNum() != null ? config.getShowQueueTipNum().intValue() : 0;
    }

    public int getAdLoadCount() {
        if (config == null) return 0;
        return ExtUtilKt.toIntOrDefault(config.getVideoTime(), 0);
    }

    public int getBitrateLevel() {
        // 26 is only the no-config fallback. With a config, the entity's value is returned as it
        // is.
        if (config == null) return 26;
        return config.getVirtual32LimitVersion();
    }

    public String getPlayUrl() {
        if (config == null) return "";
        return config.getLiveStandard();
    }

    public String getPlayUrlWithType() {
        if (config == null) return "";
        // Appends "&type=3" to the same value getPlayUrl returns. Without config the result is "",
        // with no suffix.
        return config.getLiveStandard() + "&type=3";
    }

    public int getGameMode() {
        // -1 marks a missing config. Otherwise the entity's value is passed through.
        if (config == null) return -1;
        return config.getVirtual32LimitVersionStatus();
    }
}
