/*
 * Collects app-wide settings in one singleton: design sizes, timeouts, notification ids, output
 * folders and service keys. The folder paths and keys are lazy properties, so each is computed on
 * its first read and then cached for the rest of the process. Every key getter reads
 * CommonApiKeyInfoUtil.instance.apiKeyInfo and falls back to an empty string when that is null.
 */
package com.mobile.commonmodule.constant

import android.os.Environment
import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

object Constant {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    // 设计尺寸(竖屏 / 横屏)
    const val PORTRAIT_SIZE: Float = 360F
    /**
     * The two design sizes differ by a factor of 640 / 360 ≈ 1.78, which is the 16:9 ratio.
     */
    const val LANDSCAPE_SIZE: Float = 640F

    // 默认的超时时长
    const val DEFAULT_TIMEOUT: Int = 15_000
    const val ENTER_GAME_TIMEOUT: Int = 60
    const val UPLOAD_TIMEOUT: Int = 60_000

    const val CRASH_LOG_PATH = "/crash_log"

    // 通知栏id
    const val GAME_NOTIFICATION_ID = 100
    // 悬浮窗显示
    const val FLOATING_VIEW_SHOW = 101
    const val GAME_INFO = 102
    // 默认的Thread size
    const val DEFAULT_THREAD_COUNT = 4
    // header自定义域名的键
    const val HEADER_CUSTOM_BASE_URL = "custom_base_url"

    @JvmField
    var buildFlavor: String = ""

    /**
     * 游戏配置输出目录 和 LOG输出目录
     */
    val OUTPUT_DIR: String by lazy {
        // The storage root is resolved only once, on first access, and the result ends in a slash
        // so the folders below can be appended directly.
        Environment.getExternalStorageDirectory().toString() + "/com.mobile.cloudgames/"
    }
    val OUTPUT_ADAPTER_DIR: String by lazy {
        // With a storage root of /storage/emulated/0, this yields
        // /storage/emulated/0/com.mobile.cloudgames/GameAdaptiveConfig/.
        OUTPUT_DIR + "GameAdaptiveConfig/"
    }
    val OUTPUT_LOG_DIR: String by lazy {
        OUTPUT_DIR + "LOG/"
    }
    // 分享QQ空间
    val QQ_ZONE_KEY: String by lazy {
        // The lazy value is cached, so reading it while apiKeyInfo is still null fixes an empty
        // string for the life of the process; the same holds for each key property below.
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneKey() ?: ""
    }

    val QQ_ZONE_SECRET: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneSecret() ?: ""
    }

    // TMG App Id
    val TMG_APP_ID: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppId() ?: ""
    }

    // TMG Key
    val TMG_APP_KEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppKey() ?: ""
    }

    // 号码认证 key
    val NUMBERAUTH_KEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getNumberauthKey() ?: ""
    }

    // 友盟key
    val UMENG_APPKEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppkey() ?: ""
    }

    // 友盟密钥
    val UMENG_APPSECRET: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppsecret() ?: ""
    }

    // DataRangers App Id
    val TT_DATA_RANGERS_APP_ID: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTtDataRangersAppId() ?: ""
    }

    // 微信key
    val WX_APP_ID: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxAppId() ?: ""
    }

    // 微信密钥
    val WX_SECRET: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxSecret() ?: ""
    }

    // 分享微博的key
    val WEIBO_KEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboKey() ?: ""
    }

    val WEIBO_SECRET: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboSecret() ?: ""
    }

    /**
     * This is a plain val rather than a lazy one, so it is set when the object is first
     * initialised.
     */
    val WEIBO_OAUTH = "https://api.weibo.com/oauth2/default.html"

    // 阿里云密钥
    val ALI_ACCESSKEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAliAccesskey() ?: ""
    }

    val ALI_ACCESSSECRET: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAliAccesssecret() ?: ""
    }

    // 广告key
    val AD_KEY: String by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAdKey() ?: ""
    }

    // 4399 cg登录
    val URL_CG_LOGIN:String ="https://cloud.4399.com/game2cloud/h5_2cloudT.html?" +
            "game=100051619&client_id=YOUR_CLIENT_ID&game_client_id="
}
