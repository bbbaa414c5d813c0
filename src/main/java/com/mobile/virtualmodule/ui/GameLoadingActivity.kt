/*
 * Shows a loading screen with a timed progress animation while a virtual game is upgraded or
 * launched on a background coroutine, then closes itself. ARouter fills the route fields in
 * getLayoutId, and isPortrait there picks the orientation and the layout. init reads that flag
 * again to bind the matching layout type. It then starts the progress timer and chooses the
 * upgrade or launch path from plain intent extras. onDestroy tears down both the coroutine scope
 * and the timer subscription and clears the manager's loading flag.
 */
package com.mobile.virtualmodule.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.widget.GameLoadingView
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.databinding.VirtualActivityGameLoadingLandscapeBinding
import com.mobile.virtualmodule.databinding.VirtualActivityGameLoadingPortraitBinding
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.launchGame
import com.mobile.virtualmodule.utils.startGame
import com.mobile.virtualmodule.utils.upgradeGame
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

@Route(path = "/virtual/game_loading")
class GameLoadingActivity : BaseActivity(), CoroutineScope by MainScope() {
    /**
     * Starts at 1 and rises once per timer tick, so the loading view receives 1, 2, 3 and so on in
     * order.
     */
    private var mCurrentStep = 1

    /**
     * Read under the key "param"; when the extra is absent it stays false, which selects
     * landscape.
     */
    @Autowired(name = "param")
    @JvmField
    var isPortrait: Boolean = false

    @Autowired(name = "virtual_game_id")
    @JvmField
    var gameID: String? = null

    @Autowired(name = "virtual_game_url")
    @JvmField
    var gameDownUrl: String? = null

    @Autowired(name = "virtual_auth_token")
    @JvmField
    var authToken: String? = null

    @Autowired(name = "virtual_game_md5")
    @JvmField
    var gameMD5: String? = null

    @Autowired(name = "virtual_need_install")
    @JvmField
    var needInstall = false

    @Autowired(name = "game_loading_ad_icon")
    @JvmField
    var adIcon: String? = null

    @Autowired(name = "game_loading_ad_time")
    @JvmField
    var adTime: String? = null

    @Autowired(name = "virtual_package_Name")
    @JvmField
    var packag: String? = null

    @Autowired(name = "virtual_is_update")
    @JvmField
    var isUpdate: String? = null

    @Autowired(name = "virtual_is_refresh_start_game")
    @JvmField
    var isRefreshStartGame = false

    @Autowired(name = "virtual_refresh_token")
    @JvmField
    var refreshToken: String? = null

    @Autowired(name = "virtual_uid")
    @JvmField
    var uid: String? = null

    @Autowired(name = "virtual_loading_Text")
    @JvmField
    var loadingText: String? = null



    /**
     * Null until init binds it and again after onDestroy; viewLoading must not be read outside
     * that window.
     */
    var binding: ViewBinding? = null
    /**
     * Returns the same view from whichever of the two binding types is set; a null binding or any
     * other type throws IllegalStateException.
     */
    private val viewLoading: GameLoadingView
        get() = when (binding) {
            is VirtualActivityGameLoadingPortraitBinding -> (binding as VirtualActivityGameLoadingPortraitBinding).viewLoading
            is VirtualActivityGameLoadingLandscapeBinding -> (binding as VirtualActivityGameLoadingLandscapeBinding).viewLoading
            else -> throw IllegalStateException("unknown binding type")
        }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun getLayoutId(): Int {
        // Injection has to happen here, because isPortrait is needed before the layout is chosen.
        // init also reads the fields injected by this call.
        ARouter.getInstance().inject(this)

        val layoutId: Int

        if (isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            layoutId = R.layout.virtual_activity_game_loading_portrait
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            layoutId = R.layout.virtual_activity_game_loading_landscape
        }

        return layoutId
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding =
            if (isPortrait)
                VirtualActivityGameLoadingPortraitBinding.bind(contentView)
            else
                VirtualActivityGameLoadingLandscapeBinding.bind(contentView)

        initView()


        // These three values come straight from the intent, not from the injected route fields.
        val path = intent.getStringExtra("path")
        val pkg = intent.getStringExtra("pkg")
        val isUpgrade = intent.getBooleanExtra("upgrade", false)

        // The upgrade path acts only when path is non-null. With a null path the coroutine ends
        // without upgrading, starting or finishing.
        if (isUpgrade) {
            LogUtils.dTag("VirtualGame", "------upgrade-----")
            launch(Dispatchers.IO) {
                path?.let {
                    VirtualGameManager.upgradeGame(this@GameLoadingActivity, pkg, it)
                    VirtualGameManager.startGame(this@GameLoadingActivity, pkg)
                    finish()
                }
            }
        } else {
            LogUtils.dTag("VirtualGame", "------launchGame-----")

            if (isRefreshStartGame) {
                // A null game ID is reported as an empty string.
                AnalyticEventUploadUtils.reportGameSpecialStart(gameID ?: "")
                VirtualGameManager.refreshStartGame(packag)
            }
            //游戏启动
            launch(Dispatchers.IO) {
                // With needInstall false and adTime "5", the wait is 5 × 1000 + 500 = 5500 ms.
                // With needInstall true, the ad time is ignored and the wait is 500 ms.
                delay((if (needInstall) 0L else adTime.parseLongOr(0L) * 1000L) + 500L)
                VirtualGameManager.launchGame(this@GameLoadingActivity, isRefreshStartGame)
                finish()
            }
        }

    }

    private fun initView() {
        viewLoading.setLoadingAdInfo(adTime, adIcon)
        viewLoading.setLoadingText(loadingText)
        startProgress()
    }

    private var mDisposable: Disposable? = null
    /**
     * The null check keeps a second call from starting a second timer. intervalRange(0, 99, 0, 30)
     * emits 99 ticks with the first at once and then every 30 ms, about 2.9 s in total. Ticks are
     * observed on the main thread because they update the view.
     */
    private fun startProgress() {
        if (null != mDisposable) return

        mDisposable = Observable
            .intervalRange(0, 99, 0, 30, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewLoading.onGameActualLoading(mCurrentStep)
                mCurrentStep++
            }
    }

    override fun onDestroy() {
        // Cancelling the scope stops its child coroutines at their next suspension point, such as
        // a launch still waiting in delay.
        cancel()
        super.onDestroy()
        VirtualGameManager.setGameLoading(false)
        // Disposing stops timer ticks that would otherwise reach viewLoading after binding is set
        // to null.
        mDisposable?.dispose()
        binding = null
    }

    /**
     * Back presses are swallowed, so the screen closes only through finish.
     */
    override fun onBackPressed() {
    }

    override fun onStart() {
        super.onStart()
        LogUtils.dTag("VirtualGame", "------onStart-----")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.dTag("VirtualGame", "------onResume-----")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.dTag("VirtualGame", "------onCreate-----")
    }

    override fun onPause() {
        super.onPause() // Always call the superclass method first
        // Leaving the foreground finishes this screen, whether or not the background coroutine has
        // reached its own finish call.
        finish()
    }
}
