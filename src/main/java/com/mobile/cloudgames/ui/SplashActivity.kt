/*
 * Runs the app's splash screen and walks startup through a fixed chain before it hands off to the
 * next page. The first onStart asks for the config and the splash picture. onGetConfig then runs
 * the privacy dialog, permissions and version tracking, the guide request and the one-time
 * notification prompt, and checkGuide either opens the guide or requests a splash ad. Ad
 * callbacks, the 5-second countdown and every failure branch end in onDone, which waits until the
 * screen has been up for 2000 ms and then calls toNextPage. The flags startMillis, mIsAdLoaded,
 * mIsShowProtocolDialog and canJumpImmediately are shared between these callbacks and the
 * lifecycle methods, and they decide which path actually finishes the activity.
 */
package com.mobile.cloudgames.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileIOUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.delegate.AutoSizeDelegate
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toVersionCode
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.cloudgames.ZennoRioApp
import com.mobile.cloudgames.R
import com.mobile.cloudgames.databinding.ActivitySplashBinding
import com.mobile.commonmodule.ad.AdProduct
import com.mobile.commonmodule.ad.AdProductFactory
import com.mobile.commonmodule.contract.SplashContract
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.entity.SplashGuideRespEntity
import com.mobile.commonmodule.entity.SplashPicEntity
import com.mobile.commonmodule.listener.CustomAdListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.SplashPresenter
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.contract.GamePrivacyContract
import com.mobile.gamemodule.presenter.GamePrivacyPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 闪屏页
 */

@Route(path = "/app/splash")
class SplashActivity : BaseActivity(), SplashContract.View, GamePrivacyContract.View {
    /**
     * Set in init and nulled in onDestroy. Every use goes through a safe call, so view work in
     * callbacks that arrive after destroy is skipped.
     */
    private var binding: ActivitySplashBinding? = null
    private val mPresenter: SplashPresenter = SplashPresenter()
    private val mPrivacyPresenter: GamePrivacyPresenter = GamePrivacyPresenter()
    /**
     * Read from the launching intent on first use and forwarded to either the guide or the default
     * navigation.
     */
    private val mData: Uri? by lazy { intent.data }

    //上一次运行的应用版本号
    var lastVersion: String = ""

    //设备唯一标识
    private var mAndroidUUID: String = ""

    /**
     * Holds the newest ad entity. The click and load-failure callbacks read this field rather than
     * their captured info, so after a retry they see the latest ad.
     */
    private var mAdInfo: SplashAdEntity? = null
    /**
     * Released before a new ad replaces it and again in onDestroy.
     */
    var adProduct: AdProduct? = null

    /**
     * Set once an ad has loaded, which stops the countdown's completion from calling onDone.
     */
    @Volatile
    private var mIsAdLoaded: Boolean = false

    /**
     * The 5-second countdown started in init. It is disposed when an ad loads and again in
     * onDestroy.
     */
    var mDisposable: Disposable? = null

    /**
     * Handshake between onAdClose and onPause/onResume so the jump happens only while the screen
     * is in the foreground. See jumpWhenCanClick.
     */
    var canJumpImmediately = false

    /**
     * Zero means onStart has not yet run its one-time setup. Otherwise it is the baseline for the
     * 2000 ms minimum in onDone.
     */
    private var startMillis: Long = 0

    //显示协议弹窗
    private var mIsShowProtocolDialog = false
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Ids of ads that failed to load, sent back on each retry. It is nulled in onDestroy, so
     * failures reported later add nothing.
     */
    private var mFailIds: MutableList<String>? = ArrayList()


    //是否使用super的Resource对象
    private var useSuperRes: Boolean = false

    /**
     * Visible status bar with dark icons and a transparent immersion bar, not full screen.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(true)
            .setBarDarkFont(true).setFitsSystemWindows(true)
            .setStatusBarColor(R.color.colorPrimaryDark)
            .setImmersionBartransparent(true)
            .isFullScreen(false)
    }

    /**
     * Unless useSuperRes is set, every call writes the system density, densityDpi and
     * scaledDensity into this Resources object's display metrics before returning it.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (useSuperRes) {
            return resources
        }
        val sysDisplayMetrics = Resources.getSystem().displayMetrics
        val appDisplayMetrics = resources.displayMetrics
        appDisplayMetrics.density = sysDisplayMetrics.density
        appDisplayMetrics.densityDpi = sysDisplayMetrics.densityDpi
        appDisplayMetrics.scaledDensity = sysDisplayMetrics.scaledDensity
        return resources
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binds to the content view that is already set instead of inflating a new one.
        binding = ActivitySplashBinding.bind(contentView)
        AutoSizeDelegate.setup()
        //获取hash值
        val signaturesMD5 = AppUtils.getAppSignaturesMD5()
        //把这个结果保存到SP里面
        if (signaturesMD5.isNotEmpty()) {
            // Only the first signature is kept, with its colons stripped.
            val s = signaturesMD5[0]
            BaseDaoMmkv.setSignature(s.replace(":", ""))
        }

        // intervalRange emits five ticks one second apart after a 1 s delay, so it completes about
        // 5 s after init. If no ad has loaded and no privacy dialog was shown by then, the page
        // moves on. The stream is bound to DESTROY, and the ticks themselves are ignored.
        mDisposable =
            Observable.intervalRange(0L, 5L, 1L, 1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtil.rxSchedulerHelper())
                .doOnComplete {
                    if (!mIsAdLoaded && !mIsShowProtocolDialog) {
                        onDone()
                    }
                }
                .subscribe { }

        // A copy that is not the task root and was started from the launcher just finishes. Any
        // other non-root launch skips config and privacy and goes straight to the ad. It sets
        // startMillis here, so onStart's first-run block is skipped.
        if (!isTaskRoot) {
            val intent: Intent? = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                } else {
                    startMillis = SystemClock.elapsedRealtime()
                    getSplashAdInfo()
                }
                return
            }
        }
        // Presenters are attached before onStart issues the config and picture requests that
        // report back to this view.
        GamePlayingManager.reset()
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        mPrivacyPresenter.init(this)

        // Posted so it runs after layout. The margin is 120 dp, plus BarUtils.getNavBarHeight() when the
        // navigation bar is hidden.
        binding?.layoutSplashContainer?.post {
            val paddingBottom: Int = if (BarUtils.isNavBarVisible(this)) {
                120.dpIntToPx()
            } else {
                120.dpIntToPx() + BarUtils.getNavBarHeight()
            }
            ViewUtils.setMarginBottom(binding?.layoutSplashContainer, paddingBottom)
        }
    }

    /**
     * The force-killed flag is cleared before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //清楚强制杀死标志
        ZennoRioApp.setForceKilled(false)
        super.onCreate(savedInstanceState)
    }

    /**
     * 获取闪屏广告信息
     */
    private fun getSplashAdInfo() {
        // A pending game restart page skips the ad entirely.
        if (DaoMmkv.gameRestartPageInfo != null) {
            onDone()
            return
        }
        try {
            mAndroidUUID = BaseDaoMmkv.getUdid()
            // An empty device id, or a privacy dialog shown during this launch, skips the ad.
            // mIsShowProtocolDialog is only reset in onDestroy, so once the dialog has appeared no
            // ad is requested for the rest of the activity's life.
            if (TextUtils.isEmpty(mAndroidUUID) || mIsShowProtocolDialog) {
                //直接进入下一页
                onDone()
            } else {
                // The first request sends an empty failed-id list.
                mPresenter.getSplashAdInfo(mAndroidUUID, "", this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onDone()
        }
    }


    val adFactory: AdProductFactory by lazy {
        AdProductFactory()
    }

    override fun onGetSplashAdInfoFail() {
        onDone()
    }

    /**
     * Also runs again after each onLoadFailed retry. If the factory has no product for the type,
     * nothing is loaded and the countdown fallback still applies.
     */
    override fun onGetSplashAdInfoSuccess(info: SplashAdEntity) {
        try {
            mAdInfo = info
            adProduct?.release()

            val product = adFactory.getAd(info.type ?: "")
            if (product != null) {
                adProduct = product

                binding?.let {
                    product.loadSplashAd(info, it.layoutSplashContainer, this, object :
                        CustomAdListener {

                        // With doAction, the page jumps to the ad's jump_type/jump_url. The click
                        // is reported either way.
                        override fun onAdClicked(doAction: Boolean) {
                            super.onAdClicked(doAction)
                            if (doAction) {
                                onDone(mAdInfo?.jump_type, mAdInfo?.jump_url)
                            }
                            //通知后台广告点击成功
                            mPresenter.noticeAdClick(info.type ?: "", info.advertiserId)
                        }


                        // Records the failed id, or "" when there is none, and asks again with
                        // every failed id joined. The new result arrives back in
                        // onGetSplashAdInfoSuccess or onGetSplashAdInfoFail.
                        override fun onLoadFailed(failMessage: String?) {
                            mFailIds?.add(mAdInfo?.id ?: "")
                            mPresenter.getSplashAdInfo(
                                mAndroidUUID,
                                StringFormatUtils.join(mFailIds),
                                this@SplashActivity
                            )
                        }

                        // Once the ad is on screen, the countdown is cancelled so the ad's own
                        // close or click ends the splash. Display is reported only for a non-empty
                        // id.
                        override fun onLoadSuccess() {
                            binding?.ivSplashPic?.setVisibleReturn(false)
                            mIsAdLoaded = true
                            mDisposable?.dispose()
                            if (!TextUtils.isEmpty(mAdInfo?.id)) {
                                mPresenter.finishDisplay(
                                    mAndroidUUID,
                                    mAdInfo?.id ?: "",
                                    info.type ?: ""
                                )
                            }
                        }

                        override fun onDataFail() {
                            onDone()
                        }

                        override fun onAdClose() {
                            jumpWhenCanClick()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onDone()
        }
    }

    override fun onGetSplashPicFail() {
        super.onGetSplashPicFail()
    }

    override fun onGetSplashPicSuccess(info: SplashPicEntity) {
        // Returns when the activity has already been destroyed.
        val ivSplashPic = binding?.ivSplashPic ?: return
        // A null or empty launchPic hides the picture view.
        if (!TextUtils.isEmpty(info.launchPic)) {
            ivSplashPic.setVisibleReturn(true)
            ImageLoadHelp.Builder().setCenterLoad()
                .setHolder(R.drawable.common_bg_splash_default_holder)
                .setError(R.drawable.common_bg_splash_default_holder)
                .load(info.launchPic, ivSplashPic)
        } else {
            ivSplashPic.setVisibleReturn(false)
        }
    }

    /**
     * The ad and its views are released while binding still exists. The countdown is disposed
     * after super, and binding is cleared last.
     */
    override fun onDestroy() {
        adProduct?.release()
        binding?.layoutSplashContainer?.removeAllViews()
        mFailIds?.clear()
        mFailIds = null
        mIsShowProtocolDialog = false
        super.onDestroy()
        mDisposable?.dispose()
        binding = null
    }

    /**
     * Whether or not the guide request succeeds, the flow continues to the notification prompt,
     * with null meaning no guide.
     */
    override fun getGuideInfoFail() {
        requestNotificationSetting(null)
    }

    override fun getGuideInfoSuccess(info: SplashGuideRespEntity) {
        requestNotificationSetting(info)
    }

    /**
     * 请求通知权限
     */
    private fun requestNotificationSetting(info: SplashGuideRespEntity?) {
        // The flag is set before notifications are checked, so the prompt can appear at most once
        // per install even if notifications were enabled on the first run.
        if (DaoMmkv.lastNotificationSettings) {
            checkGuide(info)
            return
        }
        //只提示一次
        DaoMmkv.lastNotificationSettings = true
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            //开启推送
            checkGuide(info)
            return
        }

        // Touching outside cannot dismiss the prompt. Both buttons continue to checkGuide, and the
        // right one also opens the notification settings.
        AlertPopFactory.Builder()//设置内容显示
            .setContentString(getString(R.string.main_notification_msg))
            .setOnTouchOutside(false)
            .setLeftString(getString(R.string.main_notification_next))
            .setRightString(getString(R.string.main_notification_open_action))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    checkGuide(info)
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    checkGuide(info)
                    PermissionHelper.openNotificationSettings(this@SplashActivity)

                }
            })
            .show(this)
    }


    /**
     * 验证是否有引导页
     */
    private fun checkGuide(info: SplashGuideRespEntity?) {
        if (info == null) {
            getSplashAdInfo()
        } else {
            // The guide is shown only for a new version that has images. The version is stored
            // first, so each guide version appears once, and this path finishes without an ad. A
            // null version is stored as "".
            if (DaoMmkv.lastGuideVersion != info.version && !info.imgs.isNullOrEmpty()) {
                DaoMmkv.lastGuideVersion = info.version ?: ""
                Navigator.getInstance().getLoginNavigation()
                    .openGuide(ArrayList(info.imgs!!), mData)
                finish()
            } else {
                getSplashAdInfo()
            }
        }
    }

    private fun getGuideInfo() {
        // lastVersion stays "" unless updateLastVersion ran.
        mPresenter.getGuideInfo(lastVersion, this)
    }

    /**
     * 获取配置信息
     */
    override fun onGetConfig(configEntity: CommonConfigEntity) {
        // The passed entity is not used. The dialog decision reads its values from
        // CommonConfigManager.
        showPrivacyDialog()
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        try {
            // Version tracking runs only when checkPermissions passes. The guide request is made
            // either way, even after an exception.
            if (PermissionsUtils.checkPermissions(this)) {
                updateLastVersion()
            }
            getGuideInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            getGuideInfo()
        }
    }

    /**
     * 弹出隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        //-1 不展示,继续弹出权限弹窗
        if ("-1" == CommonConfigManager.getInstance().getNicknameText()) {
            InitDelegate.initSdks()
            requestPermissions()
        } else {
            // Element 0 decides whether the dialog is shown, and element 1 is handed to the
            // dialog.
            val privacyVersion = BaseDaoMmkv.checkPrivacyVersion(
                CommonConfigManager.getInstance().getLastSyncTime()
            )
            if (privacyVersion[0]) {
                // Agreement is cleared until the user answers. useSuperRes leaves the display
                // metrics untouched while the dialog is up, and mIsShowProtocolDialog blocks both
                // the countdown fallback and the later ad request.
                BaseDaoMmkv.setUserAgree(false)
                useSuperRes = true
                mIsShowProtocolDialog = true
                CommonUseDialog.show(
                    this,
                    privacyVersion[1]
                ) { isAgree ->
                    useSuperRes = false
                    if (isAgree) {
                        InitDelegate.initSdks()
                        // The version code derived from the last sync time is stored, which is the
                        // same value checkPrivacyVersion is given.
                        BaseDaoMmkv.setPrivacyVersionCode(
                            CommonConfigManager.getInstance().getLastSyncTime().toVersionCode()
                        )
                        mPrivacyPresenter.agreeProtocol(this@SplashActivity)
                        requestPermissions()
                    } else {
                        // On decline, "1" exits the process and "2" records the version and
                        // continues. Any other value takes no further step here.
                        if ("1" == CommonConfigManager.getInstance().getNicknameText()) {
                            //点击退出
                            System.exit(0)
                        } else if ("2" == CommonConfigManager.getInstance().getNicknameText()) {
                            BaseDaoMmkv.setPrivacyVersionCode(
                                CommonConfigManager.getInstance().getLastSyncTime().toVersionCode()
                            )
                            requestPermissions()
                        }
                    }
                }
            } else {
                // No dialog is needed, and the SDKs are initialised only if the user agreed
                // earlier.
                if (BaseDaoMmkv.isUserAgreed()) {
                    InitDelegate.initSdks()
                }
                requestPermissions()
            }
        }
    }

    /**
     * Restores visible bars with a white navigation bar before the next page opens.
     */
    private fun showStateBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimaryDark)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }

    /**
     * 跳转下一页
     */
    private fun toNextPage(jumpType: String? = null, jumpValue: String? = null) {
        showStateBar()

        // A non-empty jump type comes from an ad click and is followed. Otherwise the default page
        // receives the intent data, and the splash always finishes.
        if (!TextUtils.isEmpty(jumpType)) {
            Navigator.getInstance().getLoginNavigation()
                .navigate(jumpType ?: "", jumpValue ?: "")
        } else {
            Navigator.getInstance().getLoginNavigation().openDefault(data = mData)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The first onStart alone fetches the config and the splash picture. Later onStart calls,
        // such as after returning from notification settings, skip this.
        if (startMillis == 0L) {
            startMillis = SystemClock.elapsedRealtime()
            mPrivacyPresenter.getConfig(this)
            mPresenter.getSplashPic(this)
        }
    }

    /**
     * Enforces at least 2000 ms on screen, measured from the first onStart (or from init when a
     * non-root copy goes straight to the ad request). For example, a call at
     * 500 ms delays the jump by 1500 ms. If startMillis is still 0, the duration is the time since
     * boot, so the jump is normally immediate.
     */
    private fun onDone(jumpType: String? = null, jumpValue: String? = null) {
        if (isDestroyedOrFinishing(this)) {
            return
        }
        val duration = SystemClock.elapsedRealtime() - startMillis
        // The check at the top only covers this call. The delayed post checks again, so it does
        // nothing if the activity finishes in between.
        if (duration < 2000) {
            Handler().postDelayed({
                if (!isDestroyedOrFinishing(this)) toNextPage(jumpType, jumpValue)
            }, 2000 - duration)
        } else {
            toNextPage(jumpType, jumpValue)
        }
    }

    private fun updateLastVersion() {
        // A file in the output directory and DaoMmkv together track the version from the previous
        // run.
        val file = File(Constant.outputDir + "appVersion")
        val lastAppVersion = FileIOUtils.readFile2String(file) ?: ""
        val versionName = AppUtils.getAppVersionName()

        // 获取最后一个版本号
        lastVersion = DaoMmkv.lastAppVersion

        // Example: the file holds "1.0" and the app is "1.1". lastVersion becomes "1.0" and is
        // stored, and the file is rewritten to "1.1". When they match, lastVersion keeps the
        // stored value. On a first run the missing file reads as "", so lastVersion is "" and the
        // file is then written.
        if (versionName != lastAppVersion) {
            lastVersion = lastAppVersion
            DaoMmkv.lastAppVersion = lastAppVersion
            FileIOUtils.writeFileFromString(file, versionName)
        }
    }

    /**
     * 跳转下一页
     */
    private fun jumpWhenCanClick() {
        // If the ad closes while the flag is true (resumed), onDone runs now. If it closes while
        // paused, for example because an ad click opened another screen, the flag is set and the
        // next onResume makes the jump.
        if (canJumpImmediately) {
            onDone()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, an ad close only arms the jump.
        canJumpImmediately = false
    }

    override fun onResume() {
        super.onResume()
        // A close that arrived while paused completes here. After that, the flag stays true for
        // any close that happens in the foreground.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }
}
