package com.mobile.commonmodule.navigator

import android.app.Activity
import android.content.Context
import app.common.api.CommonApiProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.LuckyDrawRespEntity
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.utils.CommonConfigManager
import io.reactivex.Observable
import com.mobile.minemodule.entity.BannerItem
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.mobile.commonmodule.utils.CommonPictureImageEngine

/**
 * The common module's screens: the web page, the lab, the message centre, the custom ad and the
 * image preview, and the pages that open a configured address in the web page.
 */
class CommonNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    /**
     * from: opened from a running game; source: who asked for the page, handed on as "extra".
     */
    fun openWeb(url: String?, from: Boolean = false, param: String = "", source: String = "0") {
        ARouter.getInstance().build("/common/web")
            .withString("web_url", url ?: "")
            .withBoolean("from", from)
            .withString("param", param)
            .withString("extra", source)
            .navigation()
    }

    /** A chat action's page: params is its url, the chat partner's uid goes as "param". */
    fun navigateToAction(uid: String?, params: String?) = openWeb(params, param = uid ?: "")

    /**
     * Opens the web login page for a result. param and userName are read as "param" and "id";
     * onCgMobileLogin, read as "tag", makes leaving the page return to the running game.
     */
    fun openWebForResult(
        activity: Activity, requestCode: Int, url: String?, title: String?, param: String?,
        userName: String?, extra: HashMap<String, String>, from: Boolean, onCgMobileLogin: Boolean,
        showDefaultLogin: Boolean
    ) {
        ARouter.getInstance().build("/common/h5_login_web")
            .withString("web_url", url ?: "")
            .withString("web_title", title ?: "")
            .withString("param", param ?: "")
            .withString("id", userName ?: "")
            .withSerializable("extra", extra)
            .withBoolean("from", from)
            .withBoolean("tag", onCgMobileLogin)
            .withBoolean("common_web_show_default_login", showDefaultLogin)
            .navigation(activity, requestCode)
    }

    /**
     * The H5 login page for a result, as the virtual games' login opens it: checkPlugin has the
     * page answer with the login (read as "h5_is_from_virtual"). The page's route holds no slot
     * for the screen options.
     */
    fun startH5GameForResult(
        activity: Activity, requestCode: Int, url: String?, title: String?, param: String?,
        userName: String?, extra: HashMap<String, String>, isFullScreen: Boolean = false,
        checkPlugin: Boolean = false, showDefaultLogin: Boolean = false,
        supportAutoOrientation: Boolean = false, showLandscapeOrientation: Boolean = false
    ) {
        ARouter.getInstance().build(RouteConstants.COMMON_H5_LOGIN_WEB)
            .withString("web_url", url ?: "")
            .withString("web_title", title ?: "")
            .withString("param", param ?: "")
            .withString("id", userName ?: "")
            .withSerializable("extra", extra)
            .withBoolean("h5_is_from_virtual", checkPlugin)
            .withBoolean("common_web_show_default_login", showDefaultLogin)
            .navigation(activity, requestCode)
    }

    /** An H5 game's page opened at its forward address, with the game's extras. */
    fun openForward(url: String, title: String, param: String, userName: String, extra: HashMap<String, Any>) {
        ARouter.getInstance().build(RouteConstants.H5_GAME_PLAY)
            .withString("web_url", url)
            .withString("web_title", title)
            .withString("param", param)
            .withString("id", userName)
            .withSerializable("extra", extra)
            .navigation()
    }

    /** A banner runs its action as the banner click does. */
    fun gotoBanner(item: BannerItem) {
        ServiceRegistry.mGameService.commonAction2(item.actionType ?: "", item.actionValue ?: "")
    }

    fun openLab() {
        ARouter.getInstance().build("/common/lab").navigation()
    }

    fun openMessageCenter() {
        ARouter.getInstance().build("/common/msg_index").navigation()
    }

    fun openImagePreview(path: String) {
        ARouter.getInstance().build("/common/img_preview")
            .withString("data", path)
            .navigation()
    }

    /**
     * The custom ad page: its image or video (type 1 or 2) at url, shown for showTime seconds; task is
     * the welfare task that the ad completes.
     */
    fun openCustomAd(showTime: String, url: String, type: String, task: MineWelfareTaskItemEntity?) {
        ARouter.getInstance().build(RouteConstants.COMMON_CUSTOM_AD)
            .withString("extra", showTime)
            .withString("param", url)
            .withString("type", type)
            .withParcelable("data", task)
            .navigation()
    }

    /**
     * Picks up to maxCount images or videos (the selector's mime types: 1 images, 2 videos), one at a
     * time when single; the picks come back to activity's onActivityResult under requestCode.
     * videoSizeLimit: the largest file in bytes, 0 for any.
     */
    fun openPicker(
        activity: Activity, single: Boolean, maxCount: Int, videoSizeLimit: Long = 0, isCamera: Boolean = true,
        isPreviewVideo: Boolean = false, selectMimeType: Int = PictureMimeType.ofImage(), mediaType: Int = selectMimeType,
        requestCode: Int = PictureConfig.CHOOSE_REQUEST, originalEnable: Boolean = false,
        isCrop: Boolean = false, isCircleCrop: Boolean = false
    ) {
        PictureSelector.create(activity).openGallery(mediaType).imageEngine(CommonPictureImageEngine)
            .selectionMode(if (single) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .maxSelectNum(maxCount)
            .isCamera(isCamera)
            .isPreviewVideo(isPreviewVideo)
            .filterMaxFileSize(videoSizeLimit)
            .isOriginalImageControl(originalEnable)
            .isEnableCrop(isCrop)
            .circleDimmedLayer(isCircleCrop)
            .forResult(requestCode)
    }

    fun openAlbum(
        activity: Activity, single: Boolean, maxCount: Int, requestCode: Int = PictureConfig.CHOOSE_REQUEST,
        mimeType: Int = PictureMimeType.ofImage(), isCrop: Boolean = false, isCircleCrop: Boolean = false
    ) = openPicker(activity, single, maxCount, mediaType = mimeType, requestCode = requestCode, isCrop = isCrop, isCircleCrop = isCircleCrop)

    /** Takes a photo; it comes back like a pick of the album. */
    fun openCamera(
        activity: Activity, single: Boolean, maxCount: Int, requestCode: Int = PictureConfig.CHOOSE_REQUEST,
        isCrop: Boolean = false, isCircleCrop: Boolean = false
    ) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
            .selectionMode(if (single) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .maxSelectNum(maxCount)
            .isEnableCrop(isCrop)
            .circleDimmedLayer(isCircleCrop)
            .forResult(requestCode)
    }

    fun openUserProtocol() {
        openWeb(CommonConfigManager.getInstance().appName)
    }

    fun openPrivacyProtocol() {
        openWeb(CommonConfigManager.getInstance().contactName)
    }

    fun openVip(source: String = "0") {
        openWeb(CommonConfigManager.getInstance().roomName, source = source)
    }

    /** The VIP page at url (the configured one when url is empty), from a running game when from. */
    fun openEnjoyPage(from: Boolean, source: String, url: String?) =
        openWeb(if (url.isNullOrEmpty()) CommonConfigManager.getInstance().roomName else url, from, source = source)

    /** The lucky draw activity id, of type type: the server signs its address, the web page opens it. */
    fun openLuckyActivity(id: String?, type: String) =
        openSignedUrl(CommonApiProvider.getApiService().getLuckyUrl(id ?: "", type))

    /** The raffle activity id, opened at the address the server gives for it. */
    fun openTxRaffle(id: String) = openSignedUrl(CommonApiProvider.getApiService().getTxActivity(id))

    /** The activity that a download-app link names by jump type and address. */
    fun jumpByType(type: Int, url: String) =
        openSignedUrl(CommonApiProvider.getApiService().getDownloadAppActivityUrl(type, url, ""))

    /** The new-user campaign's entry page. */
    fun openAcquireNew() = openSignedUrl(CommonApiProvider.getApiService().getAcquireNewEnterInfo())

    private fun openSignedUrl(request: Observable<LuckyDrawRespEntity>) {
        request.compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<LuckyDrawRespEntity>() {
                override fun onSuccess(response: LuckyDrawRespEntity?) {
                    response?.url?.takeIf { it.isNotEmpty() }?.let { openWeb(it) }
                }
            })
    }

    // The other names callers open the same screens by.

    fun openWebPage(url: String?, inGame: Boolean = false) = openWeb(url, inGame)

    /** The web page has no bottom-only mode, so onlyBottom is not handed on. */
    fun openWebPage(context: Context, url: String?, onlyBottom: Boolean = false) = openWeb(url)

    fun openUrl(url: String?) = openWeb(url)

    fun openInternalWebBrowser(url: String?) = openWeb(url)

    fun toWebView(url: String?, isThird: Boolean = false) = openWeb(url)

    fun gotoLab() = openLab()

    /** The lab's questions: the question list of type "1". */
    fun toLabQuestion() {
        ARouter.getInstance().build("/mine/question")
            .withString("type", "1")
            .navigation()
    }

    /** The user's collection list. */
    fun toCollector() = Navigator.instance.mineNavigator.gotoCollectList()

    fun openMyFavorites() = toCollector()

    /** Buying membership: the VIP page. */
    fun jumpToPurchase() = openVip()

    fun openGameDetail(gid: String?) = Navigator.instance.gameNavigator.openGameDetail(gid ?: "")

    fun openMain() = Navigator.instance.mainNavigator.openMain()

    fun openMall() = Navigator.instance.mineNavigator.openMall()

    fun toTaskPage() = Navigator.instance.mineNavigator.openTask()

    fun openTaskCenter() = Navigator.instance.mineNavigator.openTask()
}
