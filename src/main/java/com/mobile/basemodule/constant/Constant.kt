/*
 * Holds process-wide settings for the app: design dimensions, timeouts, request codes, process
 * names, output directories and third-party keys. Directory paths are built in layers, with each
 * one appended to the lazily computed outputDir. Most key values are read lazily from
 * CommonApiKeyInfoUtil on first access. Reading those keys, or creating the object itself, depends
 * on that utility and on ServiceRegistry being ready first.
 */
package com.mobile.basemodule.constant

import android.os.Environment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

object Constant {

    @JvmField
    var buildFlavor = ""

    /**
     * The two values give a 16:9 design canvas (640 / 360 ≈ 1.78) in landscape orientation.
     */
    const val designWidth = 640f
    const val designHeight = 360f

    const val requestTimeoutMillis = 15 * 1000
    const val customBaseUrlKey = "custom_base_url"

    const val mainPackageName = "com.mobile.cloudgames"
    const val qhgamesPackageName = "com.mobile.cloudgames.qhgames"
    /**
     * Each suffix is appended to mainPackageName to form a full process name, as in
     * "com.mobile.cloudgames:CoreManager"; emulatorProcessName below is already written out in
     * that form.
     */
    const val appPluginProcessSuffix = ":AppPluginP"
    const val coreManagerProcessSuffix = ":CoreManager"
    const val emulatorProcessName = "com.mobile.cloudgames:emulator"
    // 输出目录
    @get:JvmName("outputDirValue")
    val outputDir by lazy {
        Environment.getExternalStorageDirectory().toString() + "/$mainPackageName/"
    }

    fun getOutputDir(): String = outputDir

    /** Downloaded images, and the forum's image-collect guide among them. */
    val IMAGES_PATH: String by lazy { outputDir + "images/" }
    const val FORUM_IMG_COLLECT_GUIDE_NAME = "forum_img_collect_guide"
    /**
     * This path sits on external storage, while forumImgCollectGuidePath below sits under the
     * app's internal filesDir and includes a ".webp" extension.
     */
    val FORUM_IMG_COLLECT_GUIDE_PATH: String by lazy { IMAGES_PATH + FORUM_IMG_COLLECT_GUIDE_NAME }

    /** The object itself, for callers that reach it as Constant.instance. */
    val instance: Constant get() = this

    val outputAdapterDir by lazy {
        "${outputDir}GameAdaptiveConfig/"
    }

    /** The macro adaptation file that is being uploaded (the upload empties it first). */
    fun getMacroAdapterDir(): String = "${outputDir}MacroAdapter/"

    val outputSafetyDir by lazy {
        "${outputDir}Safety/"
    }

    val outputLogDir by lazy {
        "${outputDir}LOG/"
    }

    const val crashLogPath = "/crash_log"

    /**
     * 60 seconds, compared with the 15-second requestTimeoutMillis used for ordinary requests.
     */
    const val longTimeoutMillis: Int = 60 * 1000
    const val shortDelayMillis: Int = 2500
    const val maxRetryCount = 60
    /**
     * The request codes that follow are requestCodeBase plus an offset from 1 to 5.
     */
    const val requestCodeBase = 100
    const val requestCodeInstall = 101
    const val requestCodePermission = 102
    const val requestCodeCapture = 103
    const val requestCodeScan = 104
    const val requestCodeFile = 105

    const val maxConcurrentTasks = 4

    /**
     * Each key is read once, on first access, and then cached by the lazy delegate. If apiKeyInfo
     * is still null at that moment, an empty string is cached and kept for the rest of the
     * process, even if the info is set later.
     */
    val tmgAppId by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppId() ?: ""
    }

    val tmgAppKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppKey() ?: ""
    }

    val numberAuthKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getNumberauthKey() ?: ""
    }

    //直播
    val liveUrl by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getLiveUrl() ?: ""
    }
    //直播
    val liveKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getLiveKey() ?: ""
    }

    //Umeng
    val umengAppKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppkey() ?: ""
    }

    //Umeng
    val umengAppSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppsecret() ?: ""
    }

    //qzone
    val qqZoneSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneSecret() ?: ""
    }

    //qzone
    val qqZoneKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneKey() ?: ""
    }

    //微信
    val wxSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxSecret() ?: ""
    }

    //微信
    val wxAppId by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxAppId() ?: ""
    }

    //tt
    val ttDataRangersAppId by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTtDataRangersAppId() ?: ""
    }

    //微博
    val weiboKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboKey() ?: ""
    }

    //微博
    val weiboSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboSecret() ?: ""
    }

    //微博
    val weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html"

    //阿里云
    val aliAccessKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAliAccesskey() ?: ""
    }

    //阿里云
    val aliAccessSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAliAccesssecret() ?: ""
    }

    val yjAccessKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getYjAccesskey() ?: ""
    }

    val yjAccessSecret by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getYjAccesssecret() ?: ""
    }

    val adKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAdKey() ?: ""
    }

    val bzKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getBzKey() ?: ""
    }
    //4399云游
    val h5ZennoRioUrl =
        "https://cloud.4399.com/game2cloud/h5_2cloudT.html?game=YOUR_GAME_ID&client_id=YOUR_CLIENT_ID&game_client_id="

    //--------- 论坛转发截长图 -----------

    //图片保存路径
    val imagesPath by lazy {
        // This reads the application context from ServiceRegistry.mAppService, so it fails unless
        // that service is set before first access.
        ServiceRegistry.mAppService.applicationContext.filesDir.absolutePath + "/images/"
    }

    val forumImgCollectGuideName = "forum_img_collect_guide.webp"
    /**
     * This initializer is not lazy, so building the Constant object evaluates imagesPath
     * immediately and needs ServiceRegistry.mAppService to be ready by then.
     */
    val forumImgCollectGuidePath = imagesPath + forumImgCollectGuideName

    //assistant UMENG
    val assistantUmengAppKey by lazy {
        CommonApiKeyInfoUtil.instance.apiKeyInfo?.getAssistantUmengAppkey() ?: ""
    }

}
