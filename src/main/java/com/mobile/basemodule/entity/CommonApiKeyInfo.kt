/*
 * Holds named string settings (app IDs, keys, secrets and one URL), each in a private field
 * reached only through its own get/set method pair. Every field starts as an empty string and
 * takes whatever String its setter is given, with no checks or trimming. Each pair touches only
 * its own field, so values can be set in any order and read back independently.
 */
package com.mobile.basemodule.entity

/**
 * A plain mutable holder with a no-argument constructor. A value stored through a setter is what
 * later getter calls on that same instance return.
 */
class CommonApiKeyInfo {
    /**
     * The upper-case field names differ from the accessor names, and only the accessor names are
     * visible outside the class.
     */
    private var TMG_APP_ID = ""
    fun getTmgAppId(): String {
        return TMG_APP_ID
    }

    /**
     * The parameter has the same name as the field, so the field is reached through this. and the
     * assignment lands there. A bare assignment would target the read-only parameter and fail to
     * compile. Every setter below relies on this.
     */
    fun setTmgAppId(TMG_APP_ID: String) {
        this.TMG_APP_ID = TMG_APP_ID
    }

    private var TMG_APP_KEY = ""
    fun getTmgAppKey(): String {
        return TMG_APP_KEY
    }

    /**
     * The parameter type is non-null String, so Kotlin callers cannot pass null, and a null passed
     * from Java fails the parameter check and throws.
     */
    fun setTmgAppKey(TMG_APP_KEY: String) {
        this.TMG_APP_KEY = TMG_APP_KEY
    }

    private var NUMBERAUTH_KEY = ""
    fun getNumberauthKey(): String {
        return NUMBERAUTH_KEY
    }

    fun setNumberauthKey(NUMBERAUTH_KEY: String) {
        this.NUMBERAUTH_KEY = NUMBERAUTH_KEY
    }

    private var UMENG_APPKEY = ""
    fun getUmengAppkey(): String {
        return UMENG_APPKEY
    }

    fun setUmengAppkey(UMENG_APPKEY: String) {
        this.UMENG_APPKEY = UMENG_APPKEY
    }

    private var UMENG_APPSECRET = ""
    fun getUmengAppsecret(): String {
        return UMENG_APPSECRET
    }

    fun setUmengAppsecret(UMENG_APPSECRET: String) {
        this.UMENG_APPSECRET = UMENG_APPSECRET
    }

    private var QQ_ZONE_SECRET = ""
    fun getQqZoneSecret(): String {
        return QQ_ZONE_SECRET
    }

    fun setQqZoneSecret(QQ_ZONE_SECRET: String) {
        this.QQ_ZONE_SECRET = QQ_ZONE_SECRET
    }

    private var QQ_ZONE_KEY = ""
    fun getQqZoneKey(): String {
        return QQ_ZONE_KEY
    }

    fun setQqZoneKey(QQ_ZONE_KEY: String) {
        this.QQ_ZONE_KEY = QQ_ZONE_KEY
    }

    private var WX_SECRET = ""
    fun getWxSecret(): String {
        return WX_SECRET
    }

    fun setWxSecret(WX_SECRET: String) {
        this.WX_SECRET = WX_SECRET
    }

    private var WX_APP_ID = ""
    fun getWxAppId(): String {
        return WX_APP_ID
    }

    fun setWxAppId(WX_APP_ID: String) {
        this.WX_APP_ID = WX_APP_ID
    }

    private var TT_DATA_RANGERS_APP_ID = ""
    fun getTtDataRangersAppId(): String {
        return TT_DATA_RANGERS_APP_ID
    }

    fun setTtDataRangersAppId(TT_DATA_RANGERS_APP_ID: String) {
        this.TT_DATA_RANGERS_APP_ID = TT_DATA_RANGERS_APP_ID
    }

    private var WEIBO_KEY = ""
    fun getWeiboKey(): String {
        return WEIBO_KEY
    }

    fun setWeiboKey(WEIBO_KEY: String) {
        this.WEIBO_KEY = WEIBO_KEY
    }

    private var WEIBO_SECRET = ""
    fun getWeiboSecret(): String {
        return WEIBO_SECRET
    }

    fun setWeiboSecret(WEIBO_SECRET: String) {
        this.WEIBO_SECRET = WEIBO_SECRET
    }

    private var ALI_ACCESSKEY = ""
    fun getAliAccesskey(): String {
        return ALI_ACCESSKEY
    }

    fun setAliAccesskey(ALI_ACCESSKEY: String) {
        this.ALI_ACCESSKEY = ALI_ACCESSKEY
    }

    private var ALI_ACCESSSECRET = ""
    fun getAliAccesssecret(): String {
        return ALI_ACCESSSECRET
    }

    fun setAliAccesssecret(ALI_ACCESSSECRET: String) {
        this.ALI_ACCESSSECRET = ALI_ACCESSSECRET
    }

    private var YJ_ACCESSKEY = ""
    fun getYjAccesskey(): String {
        return YJ_ACCESSKEY
    }

    fun setYjAccesskey(YJ_ACCESSKEY: String) {
        this.YJ_ACCESSKEY = YJ_ACCESSKEY
    }

    private var YJ_ACCESSSECRET = ""
    fun getYjAccesssecret(): String {
        return YJ_ACCESSSECRET
    }

    fun setYjAccesssecret(YJ_ACCESSSECRET: String) {
        this.YJ_ACCESSSECRET = YJ_ACCESSSECRET
    }

    private var AD_KEY = ""
    fun getAdKey(): String {
        return AD_KEY
    }

    fun setAdKey(AD_KEY: String) {
        this.AD_KEY = AD_KEY
    }

    private var BZ_KEY = ""
    fun getBzKey(): String {
        return BZ_KEY
    }

    fun setBzKey(BZ_KEY: String) {
        this.BZ_KEY = BZ_KEY
    }

    /**
     * Stored as a raw string. Nothing here parses or validates it as a URL, so a malformed value
     * comes back unchanged.
     */
    private var LIVE_URL = ""
    fun getLiveUrl(): String {
        return LIVE_URL
    }

    fun setLiveUrl(LIVE_URL: String) {
        this.LIVE_URL = LIVE_URL
    }

    private var LIVE_KEY = ""
    fun getLiveKey(): String {
        return LIVE_KEY
    }

    fun setLiveKey(LIVE_KEY: String) {
        this.LIVE_KEY = LIVE_KEY
    }

    /**
     * Separate from UMENG_APPKEY, so setting one leaves the other untouched.
     */
    private var ASSISTANT_UMENG_APPKEY = ""
    fun getAssistantUmengAppkey(): String {
        return ASSISTANT_UMENG_APPKEY
    }

    fun setAssistantUmengAppkey(ASSISTANT_UMENG_APPKEY: String) {
        this.ASSISTANT_UMENG_APPKEY = ASSISTANT_UMENG_APPKEY
    }
}
