/*
 * Shows a game collection web page in an AgentWeb WebView built by WebPresenter, and links that
 * page to the native game launcher. ARouter injects the route extras in init, before anything
 * reads them. Those extras decide the page URL, the token, the loading ad, and whether to switch
 * queues or start a game right away through GameStartManager. The notifyPlayGame callback starts a
 * game. Game state goes back to the page through the JavaScript function setGameState, from
 * checkGameState (on page finish and on resume) and from onStateChange (GamePlayingManager
 * dispatches). isLoadFinished and isPause decide when those pushes are sent.
 */
package com.mobile.gamemodule.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.IWebLayout
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.VipInfoPresenter
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.web.SmartRefreshWebLayout
import com.mobile.commonmodule.web.WebContract
import com.mobile.commonmodule.web.WebPresenter
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameActivityCollectionWebBinding
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameStartManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.game.gallery.GamePlayListener

import alert.DialogDismisser

@Route(path = "/game/collection")
class GameCollectionWebActivity : BaseActivity(), WebContract.View, GamePlayListener, VipInfoContract.View, GameStateObserver {
    /**
     * Built lazily, on first use in init's setupAgentWeb call, which runs after ARouter injection,
     * so mGameInfo is already filled when the token string is formed.
     */
    private val mWebDelegate by lazy { WebPresenter(this, false, "0", "token:${mGameInfo?.collectionToken}") }
    private var mWebView: WebView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Becomes true only in onPageFinished and never goes back to false; notifyGameState drops
     * every call made before then.
     */
    private var isLoadFinished = false
    /**
     * True from onPause until onResume. Only checkGameState checks it; onStateChange pushes to the
     * page even while paused.
     */
    private var isPause = false
    var binding: GameActivityCollectionWebBinding? = null

    @JvmField
    @Autowired(name = "code")
    var mCmdParam: String = ""
    @JvmField
    @Autowired(name = "extra")
    var mStartGid: String = ""
    @JvmField
    @Autowired(name = "type")
    var mIsLinkPlay: Boolean = false

    //用于队列切换
    @JvmField
    @Autowired(name = "key")
    var queueType: String = ""

    //是否加载过当前页面时的队列标记
    var switchQueueType: Boolean = false

    @JvmField
    @Autowired(name = "param")
    var mGameInfo: GameDetailRespEntity? = null

    @JvmField
    @Autowired(name = "action")
    var justStartGame: Boolean = false

    private var mVipPresenter = VipInfoPresenter()

    //统一使用游戏启动管理类
    private val mGameStart by lazy { GameStartManager(this, false, null, "1") }
    private val mFloatingView: FloatingView by lazy { FloatingView.create(this) }

    /**
     * Passes the state number straight to the page, with gid "0" when no game detail exists; e.g.
     * gid 123 and state 4 produce setGameState(123,4).
     */
    override fun onStateChange(state: Int) {
        //同步游戏运行状态到h5
        val gid = GamePlayingManager.gameState.gameDetail?.gid ?: "0"
        notifyGameState(gid, state.toString())
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getExperienceVipSuccess(url: String) {
        // The qualified super call runs VipInfoContract.View's own default body for this callback.
        super<VipInfoContract.View>.getExperienceVipSuccess(url)
    }

    override fun getVipInfoSuccess(entity: MineVipRespEntity) {
        //设置vip信息
        mGameStart.initVipInfo(entity)
    }

    override fun getHtmlData(): String {
        return ""
    }

    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun getLayoutId(): Int {
        return R.layout.game_activity_collection_web
    }

    override fun getLinearLayout(): LinearLayout {
        // If binding is null, a new LinearLayout that is not attached to any window is returned.
        return binding?.gameLlWebRoot ?: LinearLayout(this)
    }

    override fun getUrl(): String {
        // With no game info the URL is empty.
        return mGameInfo?.collectionUrl ?: ""
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
            .isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)
    }

    override fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * Sends progress on a 0 to 100 scale to the loading view. At 100 the view is hidden
             * only after its minimum display time has passed, so a fast page still shows the
             * loading ad.
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                //更新游戏loading
                binding?.viewLoading?.onGameLoading(newProgress, 100)
                if (newProgress == 100) {
                    //页面加载完成后 检测最小显示开始时间
                    adMiniShowTimeCheck {
                        binding?.viewLoading?.setVisibleReturn(false)
                    }
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun getWebLayout(): IWebLayout<*, *> {
        val webLayout = SmartRefreshWebLayout(applicationContext)
        // Refresh is disabled below, so this listener fires only if refresh is enabled again.
        // finishRefresh in onPageFinished ends any refresh that reload started.
        mSmartRefreshLayout = webLayout.layout as SmartRefreshLayout?
        mSmartRefreshLayout?.setOnRefreshListener {
            mWebDelegate.reload()
        }
        mSmartRefreshLayout?.setEnableLoadMore(false)
        mSmartRefreshLayout?.setEnableRefresh(false)
        mSmartRefreshLayout?.setRefreshHeader(CustomClassicsHeader(applicationContext))
        return webLayout
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * The WebView is stored before isLoadFinished is set and checkGameState is called.
             * notifyGameState needs both the view and the flag, so pushes made before this point
             * are dropped.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mWebView = view
                mSmartRefreshLayout?.finishRefresh()
                isLoadFinished = true
                checkGameState()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binding has to exist before the loading view and getLinearLayout are used.
        binding = GameActivityCollectionWebBinding.bind(contentView)
        // Injection must come before setupAgentWeb, because the lazy presenter and getUrl both
        // read mGameInfo.
        ARouter.getInstance().inject(this)
        mWebDelegate.setupAgentWeb()
        GamePlayingManager.observerDispatcher.addObserver(TAG, this)
        GamePlayingManager.observerDispatcher.addObserver(TAG, this)
        //设置loading信息
        val loadingAdInfo = mGameInfo?.loadingAd
        // A missing ad time is passed as "0".
        binding?.viewLoading?.setLoadingAdInfo(loadingAdInfo?.time ?: "0", loadingAdInfo?.icon)
        //悬浮按钮
        mFloatingView.visible(false)
        mFloatingView.loadIcon(mGameInfo?.gameIcon)
        // The menuId 3 given here is the value onMenuClicked checks to open feedback.
        mFloatingView.addMenu(FloatingView.MenuItem(R.mipmap.floating_iv_feedback, menuId = 3))
        mFloatingView.setFloatingViewListener(object : FloatingView.OnFloatingViewListener {
            // Both flags are ignored; every back request from the floating view opens the exit
            // dialog.
            override fun onBack(onlyFinish: Boolean, backTo870: Boolean) {
                showExitDialog()
            }

            override fun onFixedMenuClicked(v: View) {
            }

            override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
                //打开反馈页面
                if (menu.menuId == 3) {
                    Navigator.getInstance().getMineNavigator().openFeedback(mGameInfo?.gid ?: "")
                }
            }
        })
        mVipPresenter.init(this)
        mVipPresenter.getVipInfo("1")// 获取vip接口信息
        mGameStart.initGameInfo(mGameInfo)
        // queueType "3" calls switchToDedicated and "2" calls switchToExpress. Any other non-empty
        // value only sets the flag. The gid start is tried only when queueType is empty (or
        // already applied) and mStartGid is non-empty.
        if (!TextUtils.isEmpty(queueType) && !switchQueueType) {
            if (queueType == "3") {
                mGameStart.switchToDedicated()
            } else if (queueType == "2") {
                mGameStart.switchToExpress()
            }
            switchQueueType = true
        } else if (mStartGid.isNotEmpty()) {
            //最短展示时间后隐藏loading并启动游戏
            adMiniShowTimeCheck {
                binding?.viewLoading?.setVisibleReturn(false)
                mGameStart.startGame(mStartGid, mIsLinkPlay, true)
            }
        }
    }

    /**
     * Saves the current route code before starting, so the last code survives in DaoMmkv.
     */
    override fun notifyPlayGame(id: String) {
        //记录cmdParam
        DaoMmkv.gameLastWebCmdParam = mCmdParam
        mGameStart.startGame(id, mIsLinkPlay, false)
    }

    //检查和同步游戏状态
    private fun checkGameState() {
        if (!isLoadFinished || isPause) return
        val gameSession = GamePlayingManager.gameState
        if (gameSession.isGameStarted) {
            val gid = gameSession.gameDetail?.gid ?: "0"
            notifyGameState(gid, "1")
        } else if (gameSession.isPreparing) {
            val gid = gameSession.gameDetail?.gid ?: "0"
            notifyGameState(gid, "2")
        } else {
            notifyGameState("0", "0")
        }
    }

    //通知h5当前游戏状态
    private fun notifyGameState(gid: String, state: String) {
        // Needed on its own because onStateChange reaches this method without going through
        // checkGameState. Any exception from loadUrl is caught and dropped.
        if (!isLoadFinished) return
        // The values are put into the script without quotes, so the page receives them as
        // JavaScript literals, for example javascript:setGameState(123,2).
        try {
            mWebView?.loadUrl("javascript:setGameState(${gid},${state})")
        } catch (e: Exception) {
        }
    }

    private fun showExitDialog() {
        //最小化模式中
        if (GamePlayingManager.gameState.isMiniMode()) {
            var permission = false
            try {
                permission = PermissionHelper.checkOverlayPermission(this, false)
            } catch (e: Exception) {
            }
            //没有权限 先申请权限
            if (!permission) {
                showWindowPermissionDialog()
            } else {
                AlertPopFactory.Builder()
                    .setContentString(StringUtils.getString(R.string.game_playing_window_minimize_msg))
                    .setShowClose(true)
                    .setLeftString(StringUtils.getString(R.string.game_playing_window_minimize))
                    .setRightString(StringUtils.getString(R.string.game_playing_window_right))
                    .setLeftLightTheme(true)
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        // Minimizes. Any failure in logout or showFloatWindow is swallowed, and
                        // the activity finishes anyway.
                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            //最小化游戏
                            try {
                                ServiceRegistry.mAppService.logout()
                                ServiceRegistry.mAppService.showFloatWindow()
                            } catch (e: Exception) {
                            }
                            finish()
                        }

                        // Ends the game completely: log out, mark the play controller inactive,
                        // exit the game, then close this page.
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            //小窗退出要重置小窗，恢复为非小窗模式
                            ServiceRegistry.mAppService.logout()
                            GamePlayingManager.playController.setActive(false)
                            GamePlayingManager.exitGame()
                            finish()
                        }
                    })
                    .show(activity)
            }
        } else {
            // Outside mini mode, only the right (confirm) button acts, and it exits the game
            // before finishing.
            CommonAlertDialog(this).apply {
                setMessage(getString(R.string.game_confirm_exit))
                hideSystemUi()
                setOnAlertListener(object : DialogDismisser() {
                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        //小窗退出要重置小窗，恢复为非小窗模式
                        GamePlayingManager.playController.setActive(false)
                        GamePlayingManager.exitGame()
                        finish()
                    }
                })
                show()
            }
        }
    }

    private fun showWindowPermissionDialog() {
        // The dialog cannot be closed by touching outside it. The left button opens overlay
        // settings but does not close this activity.
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.game_playing_window_msg))
            .setShowClose(true)
            .setOnTouchOutside(false)
            .setLeftString(getString(R.string.game_playing_window_left))
            .setRightString(getString(R.string.game_playing_window_right))
            .setLeftLightTheme(true)
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    //跳转到开启悬浮窗的页面
                    PermissionHelper.openOverlaySettings(this@GameCollectionWebActivity)
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    //小窗退出要重置小窗，恢复为非小窗模式
                    GamePlayingManager.playController.setActive(false)
                    GamePlayingManager.exitGame()
                    finish()
                }
            })
            .show(this)
    }

    /**
     * The observer is removed before the activity is torn down, so no state change reaches a
     * destroyed page. The web view is destroyed after super.onDestroy.
     */
    override fun onDestroy() {
        GamePlayingManager.observerDispatcher.removeObserver(TAG)
        GamePlayingManager.observerDispatcher.removeObserver(TAG)
        super.onDestroy()
        mWebDelegate.destroyWeb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no Intent are ignored. Only request code 18 is forwarded to the
        // launcher.
        if (data == null) return
        when (requestCode) {
            18 -> {
                mGameStart.onActivityResult(data)
            }
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onPause() {
        isPause = true
        super.onPause()
    }

    /**
     * Clears the pause flag first, so checkGameState can push state. If a game is preparing, the
     * page gets state 2 and then the activity closes.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        checkGameState()
        //游戏启动中，退出当前页面
        if (GamePlayingManager.gameState.isPreparing) {
            finish()
        }
    }

    /**
     * Stores the callback on the loading view and then asks the view to check its minimum display
     * time. The view decides when the callback runs.
     */
    fun adMiniShowTimeCheck(callBack: (() -> Unit)? = null) {
        binding?.viewLoading?.callBack = callBack
        binding?.viewLoading?.checkMimiTime()
    }

    /**
     * Applies the immersive flags again each time focus returns, for example after a dialog
     * closes, because focus changes can bring the system bars back.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView = window?.decorView
            //隐藏底部虚拟按键栏
            decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }
}
