/*
 * Drives one linked game's card in the game menu: icon, name, a storage warning, a subtitle that
 * alternates between two tips, and a download button. linkGameStatusUpdate stores the entity,
 * fills these views and starts a once-per-second poll of ServiceRegistry.mAppStoreService. That
 * poll relabels the button as waiting, progress, play, download or install. The poll ends on stop,
 * on the next linkGameStatusUpdate, or when the hosting activity is destroyed. Button taps report
 * the stored game_id through actionCallback.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.DeviceUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseIntOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameMenuBasicSettingContract
import com.mobile.gamemodule.entity.GameXFLinkDownLoadEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

/**
 * 游戏菜单链接游戏视图
 */
class GameMenuBasicSettingLinkGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GameMenuBasicSettingContract.View {


    /**
     * Gets the game_id of the current entity, or "" when game_id is null.
     */
    var actionCallback: ((String) -> Unit)? = null
    private var mDisposable: Disposable? = null
    /**
     * Last entity given to linkGameStatusUpdate; until one arrives, button taps are ignored.
     */
    var mEntity: GameXFLinkDownLoadEntity? = null


    init {
        View.inflate(context, R.layout.game_view_game_menu_linkgame, this)
        initView()
        initListener()
    }
    private fun initListener() {
        findViewById<AnimDownloadProgressButton>(R.id.game_btn_game_menu_basic_xf_status)?.setThrottledClick {
            if (mEntity != null) {
                actionCallback?.invoke(mEntity?.game_id ?: "")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

    }

    /**
     * 更新下载状态
     */
    private fun updateDownLoadStatus(mEntity: GameXFLinkDownLoadEntity) {
        // Cancels any earlier poll so that only one timer updates the button.
        mDisposable?.dispose()
        // An initial delay of 0 makes the first refresh run at once. The cast needs the host
        // context to be an RxAppCompatActivity, otherwise it throws ClassCastException.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose((context as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe { _ ->
                findViewById<AnimDownloadProgressButton>(R.id.game_btn_game_menu_basic_xf_status)?.apply {
                    var packageName = ""
                    var versioncode = "0"
                    var gameFileSize = 0L
                    var apkTotalSize = 0L

                    var isInstall = false
                    var needUpdate = false
                    var isPending = false
                    var isDowning = false
                    ServiceRegistry.mAppStoreService.run {
                        //检查游戏文件下载状态
                        requestGameSize(mEntity.game_id, mEntity.md5) { fileSize ->
                            //包名
                            packageName = mEntity.packageName ?: ""

                            //版本码
                            versioncode = mEntity.versioncode ?: "0"

                            //文件大小
                            gameFileSize = fileSize ?: 0L

                            //服务端游戏大小
                            apkTotalSize = mEntity.size.parseLongOr(0)

                            //是否安装用户本地游戏
                            isInstall = canLaunchApp(packageName)

                            //是否需要更新
                            needUpdate = isUpgradeAvailable(packageName, versioncode)

                            //是否等待下载
                            isPending = isDownloadPending(mEntity.game_id)

                            //是否正在下载
                            isDowning = ServiceRegistry.mAppStoreService.isGameDownloading(mEntity.game_id)

                            // Branch order matters: a pending download wins over everything. In
                            // the next test && binds tighter than ||, so any active download
                            // counts as in progress whatever the file size.
                            if (isPending) {
                                setNormalStyle("等待中")
                            } else if (gameFileSize > 0 && gameFileSize != mEntity.size.parseLongOr() || isDowning) {
                                //下载中或未下载完成
                                //计算下载的比例
                                if (apkTotalSize > 0f) {
                                    // With no bytes on disk and the game not installed, 0.1% of
                                    // the total is faked so the bar is not empty. For a total of
                                    // 1000 this gives 1 byte, which is 0.1%.
                                    if (gameFileSize <= 0f && !isInstall) {
                                        gameFileSize = (apkTotalSize * 0.001).toLong()
                                    }

                                    // For example, 50,000,000 bytes of 200,000,000 gives 25.0.
                                    // When the server size is 0 or unparsable, the button is left
                                    // as it was.
                                    val downloadProgress = gameFileSize * 1f / apkTotalSize * 100

                                    setState(1)
                                    if (ServiceRegistry.mAppStoreService.isGameDownloading(mEntity.game_id)) {
                                        //如果正在下载
                                        setProgressText("", (formatFloat(downloadProgress, 2).parseFloatOr(0f)), false)
                                    } else {
                                        // A partial file that is not downloading is shown as
                                        // resumable, with the "继续" label.
                                        setProgressText("继续", (formatFloat(downloadProgress, 2).parseFloatOr(0f)), true)
                                    }
                                }
                            } else if (!isDowning && needUpdate && gameFileSize != mEntity.size.parseLongOr()) {
                                // An upgrade exists but its file is not complete and is not
                                // downloading, so the installed version is offered for play.
                                setNormalStyle("开玩")
                            } else if (isInstall && !needUpdate) {
                                //已安装
                                setNormalStyle("开玩")
                            } else if (!isInstall && gameFileSize <= 0f) {
                                // Nothing installed and nothing on disk.
                                setNormalStyle("下载")
                            } else if (isInstall && needUpdate && gameFileSize == mEntity.size.parseLongOr() || gameFileSize > 0 && gameFileSize == mEntity.size.parseLongOr() && !needUpdate) {
                                // A complete file matching the server size is ready to install,
                                // either as an update or as a first install.
                                setNormalStyle("安装")
                            }
                        }
                    }
                }
            }
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    /**
     * 链接中游戏通用UI
     */
    fun linkGameStatusUpdate(mEntity: GameXFLinkDownLoadEntity?) {
        // A null entity does nothing, so any earlier poll and views stay as they were.
        mEntity?.run {
            //保存实例
            this@GameMenuBasicSettingLinkGameView.mEntity = this@run
            //存储空间是否足够
            val hasEnoughSpace = ServiceRegistry.mAppStoreService.hasEnoughSpace(game_id ?: "", md5 ?: "", size ?: "")

            // The warning is shown only when the service reports too little space; null id, md5 or
            // size are passed as "".
            findViewById<TextView>(R.id.game_btn_game_menu_basic_xf_memory_tip)?.setVisibleReturn(!hasEnoughSpace)

            val mMemorySpaceTip = mutableListOf<String?>()
            // When DeviceUtils.getSDKVersionName() parses to 13 or more, tipOther is the first rotating line. Otherwise
            // lessThan is.
            if (DeviceUtils.getSDKVersionName().parseIntOr() >= 13) {
                mMemorySpaceTip.add(tipOther)
            } else {
                mMemorySpaceTip.add(lessThan)
            }
            mMemorySpaceTip.add(tip_two)

            //图片
            ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(icon, findViewById<ImageView>(R.id.game_btn_game_menu_basic_xf_icon)!!)
            //名称
            findViewById<TextView>(R.id.game_btn_game_menu_basic_xf_title)?.text = name
            //轮换显示的文案
            findViewById<TextView>(R.id.game_btn_game_menu_basic_xf_subtitle)?.run {
                // The subtitle alternates on each call: if it currently shows the first tip it
                // switches to the second, otherwise to the first. From text equal to tip_two,
                // indexOf gives 1, so index 0 is shown next.
                text = mMemorySpaceTip.getOrNull(if (mMemorySpaceTip.indexOf(this.text.toString()) == 0) 1 else 0)
            }

            //开始刷新下载状态
            this@GameMenuBasicSettingLinkGameView.updateDownLoadStatus(this@run)
        }
    }

    /**
     * These contract callbacks only defer to the interface defaults; this view itself shows no
     * standby list, loading or toast.
     */
    override fun onGetStandbyListFailed(msg: String?) {
        super.onGetStandbyListFailed(msg)
    }

    override fun onGetStandbyListSuccess(data: GameStandbyTimeEntity, standbyTimeInfo: StandbyTimeInfo) {
        super.onGetStandbyListSuccess(data, standbyTimeInfo)
    }

    override fun showLoading() {
        super.showLoading()
    }


    /**
     * 停止刷新UI
     */
    fun stop() {
        // Only the status poll is cancelled; calling linkGameStatusUpdate again starts a new one.
        mDisposable?.dispose()
    }

    override fun toast(toast: String?) {
        super.toast(toast)
    }
}
