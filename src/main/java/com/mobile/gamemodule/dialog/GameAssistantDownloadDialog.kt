/*
 * Shows a bottom dialog that offers to download, update or open an assistant tool app through the
 * shared app store service. The constructor copies `info.packageInfo` into `mAppStoreGame`, fills
 * the header from `info.toolInfo`, and registers the dialog with EventBus and as a store observer.
 * After that, every download callback whose game id matches calls `refreshLauncher`, which redraws
 * the download button and the tip line. The download button toggles between pausing and starting a
 * download through `checkPlayAppStoreGame`. Both registrations are undone only in `dismiss`, so
 * the dialog must be dismissed for callbacks to stop reaching it.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.IAppstoreService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 下载辅助工具弹窗
 */
class GameAssistantDownloadDialog(context: Context, val info: GameAssistantEntity) : BaseAlertDialog(context),
    AppstoreObserver, IBaseView {
    /**
     * Created lazily, so it is built only when decoded details are non-empty and need rendering.
     */
    private val mRichDelegate by lazy {
        RichTextDelegate(context)
    }

    /**
     * Filled in `init` from `info.packageInfo`; if that is null it keeps its defaults. Its `gid`
     * is what `isCurrentGame` compares incoming callbacks against.
     */
    var mAppStoreGame: AppstoreInfoEntity = AppstoreInfoEntity()

    /**
     * The identity hash of this dialog gives a per-instance key. `attachObserver` and
     * `detachObserver` receive the same string because the lazy value is computed once.
     */
    private val attachTag: String by lazy { System.identityHashCode(this).toString() }

    /**
     * Read once at construction, so this dialog keeps using this service instance for its whole
     * life.
     */
    private val appStoreService: IAppstoreService = ServiceRegistry.mAppStoreService

    /**
     * Registration happens before any view work, and the matching unregister lives only in
     * `dismiss`.
     */
    init {
        EventBus.getDefault().register(this)
        appStoreService.attachObserver(attachTag, this)
        setCancelable(true)
        setBottomStyle(true)
        // `updateLink` fills both download URL fields. `fileSize` is stored as a string and parsed
        // back with `parseLongOr` in `refreshLauncher`.
        info.packageInfo?.let {
            mAppStoreGame.gid = it.gid ?: ""
            mAppStoreGame.packageName = it.packageName
            mAppStoreGame.md5Str = it.md5Str ?: ""
            mAppStoreGame.apkSize = it.fileSize.toString()
            mAppStoreGame.title = info.toolInfo?.title ?: ""
            mAppStoreGame.iconUrl = info.toolInfo?.img ?: ""
            mAppStoreGame.skipWaiting = it.skipWaiting
            mAppStoreGame.downloadUrl = it.updateLink
            mAppStoreGame.downloadUrlTx = it.updateLink
            mAppStoreGame.versionCode = it.versionCode
        }
        //关闭标签
        mView.findViewById<ImageView>(R.id.game_assistant_dialog_iv_close)?.setDebouncedClick {
            // Closing records the version as ignored, or "0" when package info is missing. A
            // running download is not paused here; the toast only tells the user it continues.
            BaseDaoMmkv.setIgnoreVersion(info.packageInfo?.versionCode ?: "0")
            if (appStoreService.isGameDownloading(mAppStoreGame.gid)) {
                ToastHelper.show(R.string.game_assistant_dialog_downloading)
            }
            dismiss()
        }
        info.toolInfo?.let {
            mView.findViewById<RadiusImageView>(R.id.game_assistant_dialog_iv_icon)?.loadImage(it.img)
            mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_title)?.text = it.title
            mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_version)?.text = it.subtitle
            mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_desc)?.text = it.subtitle2
            // The details text arrives base64-encoded and is rendered as clickable rich text only
            // when decoding yields something non-empty.
            val decodeStr = StringFormatUtils.base64Decode(it.details)
            if (!TextUtils.isEmpty(decodeStr)) {
                mRichDelegate.renderRichTextClickable(
                    decodeStr,
                    mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_msg),
                    false,
                    ContextCompat.getColor(context, R.color.color_4B75AC),
                    false,
                    false
                )
            }
            // Install and upgrade state is queried inside a Main coroutine, and the button margins
            // depend on those results.
            CoroutineScope(Dispatchers.Main).launch {
                mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.clearOther()
                val canPlay = appStoreService.canLaunchApp(mAppStoreGame.packageName ?: "")
                val canUp = appStoreService.isUpgradeAvailable(mAppStoreGame.packageName ?: "", mAppStoreGame.versionCode ?: "")
                info.packageInfo?.apply {
                    val btn = mView.findViewById<View>(R.id.game_assistant_dialog_tv_download)
                    // Margins are left 16dp and right 16dp, top 12dp when the forced-update tip
                    // shows and 32dp otherwise. Bottom is 0dp whenever the tool tip text is
                    // non-empty. With an empty tip, the app installed, an upgrade available and no
                    // forced update, bottom is also 0dp; every other empty-tip case gives 24dp.
                    ViewUtils.setMargins(
                        btn,
                        16.dpIntToPx(),
                        if (isShowUpdatesTip()) 12.dpIntToPx() else 32.dpIntToPx(),
                        16.dpIntToPx(),
                        if (info.toolInfo?.tip.isNullOrEmpty()) {
                            if (canPlay && canUp) {
                                if (info.packageInfo?.isForceUpdates() == true) {
                                    24.dpIntToPx()
                                } else {
                                    0.dpIntToPx()
                                }
                            } else {
                                24.dpIntToPx()
                            }
                        } else {
                            0.dpIntToPx()
                        }
                    )
                    // The forced-update icon and its text share the same visibility rule from
                    // `isShowUpdatesTip`.
                    mView.findViewById<ImageView>(R.id.game_assistant_dialog_iv_force_updates_tip)?.let {
                        it.setVisibleReturn(isShowUpdatesTip())
                    }
                    mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_force_updates_tip)?.let {
                        it.setVisibleReturn(isShowUpdatesTip())
                    }
                }
            }
        }
        // The first draw passes no speed and no virtual progress. The click handler is bound only
        // after that draw has been started.
        refreshLauncher(false, null)
        mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setDebouncedClick {
            checkPlayAppStoreGame()
        }
    }

    /**
     * A null or empty id never matches, even while `mAppStoreGame.gid` is still its empty default.
     */
    private fun isCurrentGame(gameID: String?): Boolean {
        return !gameID.isNullOrEmpty() && mAppStoreGame.gid == gameID
    }

    /**
     * True only when the package info marks a forced update and the hard-coded package is
     * installed on the device.
     */
    private fun isShowUpdatesTip(): Boolean {
        return info.packageInfo?.run { isForceUpdates() } == true && AppUtils.isAppInstalled("com.mobile.cloudgames.qhgames")
    }

    ////////////////////////////////////////////////////////////////
    //  商店服务处理
    ////////////////////////////////////////////////////////////////

    private fun refreshLauncher(ignoreVirtualLoading: Boolean, speed: String?) {
        // This download icon is used only when the app is not installed and nothing has been
        // downloaded yet.
        val downCntIcon = R.mipmap.game_ic_game_detail_game_type_appstore_down
        CoroutineScope(Dispatchers.Main).launch {
            mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.clearOther()
            // Bytes already downloaded, treated as 0 when the service returns null. The total size
            // comes from the stored size string, which also falls back to 0.
            var gameLoadingFileSize = appStoreService.fetchGameFileSize(mAppStoreGame.gid, mAppStoreGame.md5Str) ?: 0L
            var gameFileSize = mAppStoreGame.apkSize.parseLongOr(0L)
            val canPlay = appStoreService.canLaunchApp(mAppStoreGame.packageName ?: "")
            val canUp = appStoreService.isUpgradeAvailable(mAppStoreGame.packageName ?: "", mAppStoreGame.versionCode ?: "")
            //按钮描述
            var gameBtnLabel = ""
            //可更新且非强制更新时，提示可不更新直接开始游戏
            if (canPlay && canUp && info.packageInfo?.isForceUpdates() != true) {
                mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_tip)?.also { tip ->
                    tip.text = StringUtils.getString(R.string.game_assistant_dialog_no_update_start_game)
                    ViewUtils.setRightDrawableSized(
                        tip.context,
                        tip,
                        R.mipmap.game_ic_arrow_right,
                        5.dpIntToPx(),
                        5.5f.dpFloatToPx().toInt(),
                        9.dpIntToPx()
                    )
                    // The link records the version as ignored, hands control to the listener if
                    // one is set, and closes the dialog.
                    tip.setDebouncedClick {
                        BaseDaoMmkv.setIgnoreVersion(info.packageInfo?.versionCode ?: "0")
                        onBtnClickListener?.also {
                            it.onStartGameAction()
                        }
                        dismiss()
                    }
                }
            } else {
                //提示语
                info.toolInfo?.let {
                    // If `toolInfo` is null, the tip view is left as it was; otherwise it shows
                    // the tip and is hidden when the tip is empty.
                    mView.findViewById<TextView>(R.id.game_assistant_dialog_tv_tip)?.let { tip ->
                        tip.text = it.tip
                        tip.setVisibleReturn(!it.tip.isNullOrEmpty())
                    }
                }
            }
            // With no bytes on disk and no active download, exactly one of three labels applies:
            // play if installed and current, update if installed but outdated, and otherwise
            // download with the size, its spaces removed.
            if (gameLoadingFileSize <= 0L && !appStoreService.isGameDownloading(mAppStoreGame.gid)) {  /*未下载*/
                if (canPlay && !canUp) {  //可以开始游戏
                    gameBtnLabel = context.getString(R.string.game_start_play_game)
                    val playIcon = R.mipmap.game_ic_game_detail_game_type_appstore_play
                    // The icon is applied in a posted runnable, so it lands after the current
                    // layout pass.
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.post {
                        mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setIcon(
                            playIcon,
                            25.dpIntToPx(),
                            25.dpIntToPx()
                        )
                    }
                } else if (canPlay && canUp) { //更新游戏
                    gameBtnLabel = "立即更新"
                    val upIcon = R.mipmap.game_ic_game_detail_game_type_appstore_up
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.post {
                        mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setIcon(upIcon, 25.dpIntToPx(), 25.dpIntToPx())
                    }
                } else if (!canPlay) {
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.post {
                        mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setIcon(downCntIcon, 25.dpIntToPx(), 25.dpIntToPx())
                    }
                    gameBtnLabel = "下载 ${DownloadStatusInfo.formatSize(gameFileSize).replace(" ", "")}"
                }
                mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setNormalStyle(gameBtnLabel)
            }
            //尚无已下载大小时，按总大小的千分之一显示初始进度
            if (gameLoadingFileSize <= 0L && (!canPlay || (canPlay && canUp))) {
                if (ignoreVirtualLoading) {
                    gameLoadingFileSize = (gameFileSize * 0.001).toLong()
                }
            }
            // Apart from the installed-and-current case, progress is drawn only when the total
            // size is known. A total of 0 leaves the button unchanged rather than dividing by
            // zero.
            if (gameLoadingFileSize > 0) { //已有下载进度
                if (canPlay && !canUp) {  //可以开始游戏
                    gameBtnLabel = context.getString(R.string.common_open_app)
                    val playIcon = R.mipmap.game_ic_game_detail_game_type_appstore_play
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.post {
                        mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setIcon(
                            playIcon,
                            25.dpIntToPx(),
                            25.dpIntToPx()
                        )
                    }
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setNormalStyle(gameBtnLabel)
                } else if (gameFileSize > 0) {
                    // The percentage is downloaded over total times 100, so 25,000,000 of
                    // 50,000,000 gives 50.0. It is then rounded to two decimals, falling back to
                    // 0.
                    var pro = (gameLoadingFileSize * 1.0f / gameFileSize * 100).toFloat()
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.clearOther()
                    var isDownloading: Boolean = appStoreService.isGameDownloading(mAppStoreGame.gid)
                    //刚开始下载时按下载中显示
                    if (ignoreVirtualLoading) {
                        isDownloading = true
                    }
                    mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.apply {
                        // A button left at 100% is reset to 0 before the new progress is drawn.
                        if (mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.progress == 100f) {
                            mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setProgress(0f)
                        }
                        setState(1)
                        //两位小数进度
                        val downPro = pro.formatFloat(2).parseFloatOr(0.0f)
                        var downLaunderText = if (canUp) {
                            "更新中"
                        } else {
                            "下载中"
                        }
                        // While downloading, the text shows the update or download wording, the
                        // percentage and the speed; an empty string replaces a null speed.
                        // Otherwise it shows the paused resume text with the same percentage.
                        if (isDownloading) {
                            this.setProgressText("$downLaunderText ($downPro% ${speed ?: ""})", downPro, true)
                        } else {
                            this.setProgressText("继续 (已暂停 $downPro%)", downPro, true)
                        }
                    }
                }
            }
            // Runs after the branches above, so when downloaded bytes equal the total it replaces
            // whatever label they set.
            if (gameLoadingFileSize > 0 && gameLoadingFileSize == gameFileSize) { //下载完成
                gameBtnLabel = "安装"
                mView.findViewById<AnimDownloadProgressButton>(R.id.game_assistant_dialog_tv_download)?.setNormalStyle(gameBtnLabel)
            }
        }
    }

    ///////////////-------------------------UI跟心END-------------------------------------------/////////////////////

    fun checkPlayAppStoreGame() {
        // Does nothing when package info is null. It reads `gid` from `packageInfo` for the
        // downloading check but passes `mAppStoreGame` to the service; both carry the same gid
        // after `init`.
        info.packageInfo?.apply {
            if (appStoreService.isGameDownloading(gid)) {
                appStoreService.pauseGameDownload(gid)
                refreshLauncher(false, null)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // A null result is treated as no update. The dialog then stays open, and the
                    // service is still told the state changed.
                    val hasUpdate = appStoreService.checkGameUpdate(mAppStoreGame.gid, mAppStoreGame.md5Str ?: "", mAppStoreGame.apkSizeLong) == true
                    appStoreService.onDownloadStateChanged(mAppStoreGame, hasUpdate)
                    if (hasUpdate) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_assistant_download

    /**
     * Dismissing removes the EventBus subscription and the store observer, so later callbacks no
     * longer reach this instance.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        appStoreService.detachObserver(attachTag)
    }

    override fun toast(msg: String?) {
        ToastHelper.showMessage(msg)
    }

    /**
     * Completion for this game re-enters the same path as a button click.
     */
    override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) {
        if (isCurrentGame(gameID)) {
            checkPlayAppStoreGame()
        }
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(false, null)
        }
    }

    /**
     * The toast is shown for errors about any game; only the current game triggers a redraw.
     */
    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        if (isCurrentGame(gameID)) {
            refreshLauncher(false, null)
        }
    }

    /**
     * Progress steps are the only callbacks that pass a speed through to the button text.
     */
    override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(false, speed)
            // While the top activity is a game detail screen, progress reported under a different
            // md5 than this dialog's causes that download to be paused.
            if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is GameDetailActivity && mAppStoreGame.md5Str != gameMD5
            ) {
                appStoreService.pauseGameDownload(gameID)
            }
        }
    }

    /**
     * The only caller that passes true, so the virtual starting progress appears only right after
     * a download begins.
     */
    override fun onDownLoadStart(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(true, null)
        }
    }

    override fun onCancelDownLoad(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(false, null)
        }
    }

    /**
     * Delivered on the main thread for events posted with this tag. A type of 0, or one missing
     * from the bundle, is ignored.
     */
    @Subscriber(tag = "GAME_APP_INSTALL", mode = ThreadMode.MAIN)
    fun onAppInstallReceiver(bundle: Bundle) {
        val packageName = bundle.getString("package_Name", "")
        when (bundle.getInt("type", 0)) {
            1 -> {
                // For type 1 the dialog closes only when the package matches, but the local record
                // is deleted for whatever package the event names.
                if (packageName == mAppStoreGame.packageName) {
                    dismiss()
                }
                ServiceRegistry.mMineService.deleteLocalByPackageName(packageName)
            }
        }
    }

    /**
     * Invoked only from the skip-update tip link before the dialog dismisses itself.
     */
    var onBtnClickListener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onStartGameAction()
    }
}
