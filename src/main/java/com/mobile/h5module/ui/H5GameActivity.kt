/*
 * Runs an H5 game inside a web activity and ties the launch extras to game state, a floating menu
 * and lifecycle reporting. init binds the layout and calls the base init. It then runs initData,
 * initView and initListener in that order, because the menu and the lazy guide dialog read fields
 * that initData fills. Touches on the root frame hide the floating view for a while, and a
 * main-looper Handler shows it again. Leaving the game goes through a confirm dialog, a page-load
 * decision or a renderer crash, and mostly ends in exitGame. The in-game flag is set at start and
 * cleared in onPause once finishing, and the EventBus and lifecycle registrations are undone in
 * onDestroy.
 */
package com.mobile.h5module.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import app.common.api.CommonApiProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.dialog.ActionListener
import com.mobile.commonmodule.dialog.CommonExitGameDialog
import com.mobile.commonmodule.dialog.GameOperateGuideDialog
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.widget.FloatingCountdownText
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.commonmodule.x5web.BaseX5WebActivity
import com.mobile.h5module.R
import com.mobile.h5module.databinding.ActivityH5GameBinding
import com.mobile.h5module.dialog.H5FloatViewSettingsDialog

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(path = "/h5/game_play")
class H5GameActivity : BaseX5WebActivity() {
    /**
     * Set in init before the base init runs and cleared in onDestroy. Every use goes through a
     * safe call, so calls after destroy do nothing.
     */
    var binding: ActivityH5GameBinding? = null
    lateinit var mGameIcon: String
    lateinit var mGameId: String
    /**
     * Filled from the launch extras in initData. The guide menu item is added only when this list
     * is non-empty.
     */
    var mOperateGuideList: List<String>? = null
    var mOperateGuideTitle: String? = null
    /**
     * The guide dialog's show and dismiss listeners keep this in sync. onStop reads it to decide
     * between reporting background and releasing the floating views.
     */
    var isOprateGuideShowing: Boolean = false
    /**
     * Stays -1 when the extra is missing. Only the value 1 lets initView show the guide
     * automatically.
     */
    var mOperateGuideShow: Int = -1
    var mTitleView: TitleView? = null
    private var mFloatingCountView: FloatingCountdownText? = null

    @Autowired(name = "web_forward_url")
    @JvmField
    var mForwardUrl: String? = null

    @Autowired(name = "web_url")
    @JvmField
    var mUrl: String? = null

    @Autowired(name = "web_title")
    @JvmField
    var mTitle: String? = null

    @Autowired(name = "id")
    @JvmField
    var mUserName: String? = null


    @Autowired(name = "param")
    @JvmField
    var mQueryStr: String? = null

    @Autowired(name = "extra")
    @JvmField
    var mExtraInfo: HashMap<String, Any>? = null


    val mFloatingView by lazy {
        FloatingView.create(this)
    }

    /**
     * The lazy block captures mGameId, the title and the list on first access, so it must not be
     * touched before initData runs. A missing title becomes an empty string.
     */
    private val mOperateGuide by lazy {
        GameOperateGuideDialog(
            this,
            mGameId,
            mOperateGuideTitle ?: "",
            mOperateGuideList,
            this
        ).apply {
            setOnShowListener {
                isOprateGuideShowing = true
            }
            setOnDismissListener {
                isOprateGuideShowing = false
            }
        }
    }

    /**
     * Shows a native title bar only for one exact page title, and its back icon steps back through
     * web history. The bar is created once and reused. When it is inserted at index 0, the web
     * view's top margin is dropped. Any other title restores the margin and detaches the bar.
     */
    private fun checkTitleBar(title: String) {
        if ("身份认证信息" == title) {
            if (mTitleView == null) {
                mTitleView = TitleView(this)
                mTitleView?.setAction(object : TitleActionListener {
                    override fun onLeftIconAction(view: View) {
                        super.onLeftIconAction(view)
                        webView?.goBack()
                    }
                })
                mTitleView?.setLeftTitle(title)
            }
            // onReceivedTitle can fire several times for the same page, and this check stops the
            // bar from being added twice.
            if (!mTitleView!!.isAttachedToWindow() && null == mTitleView!!.parent) {
                updateWebViewMargin(false)
                binding?.contentRoot?.addView(mTitleView, 0)
            }
        } else {
            updateWebViewMargin(true)
            removeFromParent(mTitleView)
        }
    }

    /**
     * The game_check_info extra is turned into a string with toString and parsed by Gson. If
     * parsing fails, the entity stays null and navigation still goes ahead without it.
     */
    private fun exitGame() {
        var gameCheckEntity: GameCheckRespEntity? = null
        mExtraInfo?.let {
            (it.get("game_check_info"))?.let {
                val toString = it.toString()
                try {
                    gameCheckEntity = Gson().fromJson<GameCheckRespEntity>(
                        toString,
                        object : TypeToken<GameCheckRespEntity>() {
                        }.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
            }
        }
        // The game's detail page opens with its check and starts the native game before this
        // activity closes.
        Navigator.getInstance().gameNavigator.openGame(true, mGameId, gameCheckEntity, null)
        finish()
    }

    /**
     * Missing keys give "" for the id and icon and -1 for the guide flag. The method marks the app
     * as in-game and sends a start-record request whose result is ignored. It also reports the
     * start to GameLifeCycleManager and registers with EventBus so that timeLimitDialog can
     * receive events.
     */
    private fun initData() {

        mGameId = mExtraInfo?.get("H5_GAME_ID") as String? ?: ""
        mGameIcon = mExtraInfo?.get("H5_GAME_ICON") as String? ?: ""
        mOperateGuideTitle = mExtraInfo?.get("game_operate_guide_title") as String?
        mOperateGuideShow = mExtraInfo?.get("game_operate_guide_show") as Int? ?: -1
        mOperateGuideList =
            mExtraInfo?.get("game_operate_guide_list") as MutableList<String>?
        ServiceRegistry.mGameService.setInGame(true)
        CommonApiProvider.getApiService().gameStartRecord(mGameId, null)
            .compose(RxUtil.rxSchedulerHelper(this, false))
            .subscribe(object : ResponseObserver<Any>() {
                override fun onSuccess(result: Any?) {}
            })
        GameLifeCycleManager
            .startGame(mGameId, "5", "-1", "-1", false, "0", this)

        EventBus.getDefault().register(this)
    }

    private fun initListener() {
        // The menu ids handled here must match the ids built in initView; any other id does
        // nothing. Refresh clears history and cache before reloading, so the reload starts from a
        // clean page and back navigation cannot return to earlier pages.
        mFloatingView.setFloatingViewListener(object : FloatingView.OnFloatingViewListener {
            override fun onBack(onlyFinish: Boolean, backTo870: Boolean) {
            }

            override fun onFixedMenuClicked(v: View) {
            }

            override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
                when (menu.menuId) {
                    0 -> {
                        showExitDialog()
                    }
                    1 -> {
                        webView?.run {
                            clearHistory()
                            clearCache(true)
                            reload()
                        }
                    }
                    2 -> {
                        mOperateGuide.show()
                    }
                    3 -> {
                        Navigator.getInstance().mineNavigator.openMine(mGameId, fromGame = true)
                    }
                    9 -> {
                        with(H5FloatViewSettingsDialog.create(this@H5GameActivity)) {
                            mListener = H5GameActivityMenuListener(this@H5GameActivity)
                            show()
                        }
                    }
                    else -> {
                    }
                }
            }
        })

        // Each touch hides the floating view and restarts the delay before it comes back.
        // removeMessages drops any earlier pending message. For example, with mShowFloatIn at 3000
        // the view reappears 3000 ms after the last touch. A value of 0 uses 100 ms instead.
        binding?.fraRoot?.setOnTouchCallback {
            if (mHideFloatWhenOperate) {
                mFloatingView.visible(false)
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, if (mShowFloatIn == 0L) 100L else mShowFloatIn)
            }
        }

    }

    private fun initView() {
        // Defaults to portrait when the extra is absent or not a Boolean. Orientation is forced
        // only when extras exist; otherwise requestedOrientation is left unchanged.
        isVertical = mExtraInfo?.get("H5_GAME_VERTICAL") as? Boolean ?: true
        if (null != mExtraInfo) {
            if (isVertical) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // Gives the web view its status-bar top margin before any page title arrives. This has an
        // effect only in portrait.
        updateWebViewMargin(true)
        with(mFloatingView) {
            setMenu(
                arrayListOf<FloatingView.MenuItem>().apply {
                    add(FloatingView.MenuItem(R.mipmap.ic_mame_back, "退出", 0))
                    add(FloatingView.MenuItem(R.mipmap.ic_h5_game_refresh, "刷新", 1))
                    add(
                        FloatingView.MenuItem(
                            R.mipmap.ic_h5_game_float_view_setting,
                            StringUtils.getString(R.string.h5_float_view_setting),
                            9
                        )
                    )
                    // Id 2 can only be reached from the menu when a guide list exists, so the
                    // guide dialog never opens from the menu without content.
                    if (mOperateGuideList?.isNotEmpty() == true) {
                        add(
                            FloatingView.MenuItem(
                                R.mipmap.h5_floating_iv_menu_operate_guide,
                                "指南",
                                2
                            )
                        )
                    }
                    add(FloatingView.MenuItem(R.mipmap.ic_h5_game_feedback, "反馈", 3))
                }
            )
            loadIcon(mGameIcon)
        }
        // Auto-show needs the flag to equal 1 and the stored boolean under the dialog's check key
        // to be true. That stored value defaults to true when nothing has been saved.
        val showOprateGuide =
            showOperateGuide() && KvStore.decodeBool(mOperateGuide.getCheckKey(), true)
        if (showOprateGuide) {
            mOperateGuide.show()
        }
    }

    /**
     * 切换窗口焦点标志后重新设置全屏
     */
    private fun refreshFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        ViewUtils.setFullScreen(window)
    }

    private var isVertical: Boolean = false
    /**
     * The second argument is the inverse of isVertical. Confirming runs exitGame, and the VIP
     * button opens the VIP page while leaving the game activity open.
     */
    private fun showExitDialog() {
        CommonExitGameDialog(this, !isVertical).apply {
            setData(showExitGameAd, ExitGameActionInfoEntity().apply {
                left = this@H5GameActivity.getString(R.string.common_cancel)
                content = this@H5GameActivity.getString(R.string.dialog_content_h5_game_exit)
                right = this@H5GameActivity.getString(R.string.common_confirm)
            })
            setActionCallback(object : ActionListener {
                override fun onRight(dialog: BaseAlertDialog?) {
                    super.onRight(dialog)
                    exitGame()
                }

                override fun buyVip(dialog: BaseAlertDialog) {
                    super.buyVip(dialog)
                    Navigator.getInstance().commonNavigator.openVip()
                }

            })
            show()
            // Cleared right after the first show, so only the first exit dialog of this activity
            // instance receives true for the ad argument.
            showExitGameAd = false
        }
    }


    /**
     * Acts only in portrait and only on FrameLayout params. For example, if the status bar is 72
     * px and the margin is already 72, a request to add it returns without reassigning layout
     * params. Passing false always sets the margin to 0.
     */
    private fun updateWebViewMargin(addMargin: Boolean) {
        webView?.let { view ->
            if (isVertical) {
                view.layoutParams?.let {
                    val lp = it as? FrameLayout.LayoutParams ?: return
                    if (addMargin && lp.topMargin == BarUtils.getStatusBarHeight()) return
                    lp.setMargins(0, if (addMargin) BarUtils.getStatusBarHeight() else 0, 0, 0)
                    view.layoutParams = lp
                }
            }
        }
    }

    /**
     * Every touch-down reapplies full screen before the event reaches the views, so system bars
     * that appeared are hidden again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            refreshFullScreen()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The web view goes in as the first child of the root frame, below any views already in it.
     */
    override fun addX5WebView(webview: WebView) {
        binding?.fraRoot?.addView(webview, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_game
    }

    /**
     * Returning null leaves this activity without the base class's title view. Titles are handled
     * by checkTitleBar instead.
     */
    override val titleView: TitleView?
        get() = null

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setStatusBarColor(R.color.app_color_black)
            .setFitsSystemWindows(false)
            .isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)
    }

    override val webUrl: String
        get() = mUrl ?: ""


    /**
     * The binding is created before the base init so that binding-based overrides have a root to
     * use. initData must then run before initView, because initView reads the extras-derived
     * fields and the lazy guide dialog.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityH5GameBinding.bind(contentView)
        super.init(savedInstanceState)
        initData()
        initView()
        initListener()
    }

    override fun initTitle() {
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebSettings(webSetting: WebSettings) {
        webSetting.javaScriptEnabled = true;
        //开启DomStorage缓存
        webSetting.domStorageEnabled = true
        //关闭密码保存提醒
        webSetting.setSaveFormData(false)
        webSetting.savePassword = false

        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //允许文件访问
        webSetting.allowFileAccess = true

        //支持缓存
        webSetting.setAppCacheEnabled(true)
        webSetting.setAppCachePath(cacheDir.absolutePath)

        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSetting.builtInZoomControls = false
        webSetting.setSupportZoom(false)

        webSetting.mediaPlaybackRequiresUserGesture = false
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Appends the flag after the existing agent string, separated by a space, without
        // replacing the agent string.
        webSetting.userAgentString = "${webSetting.userAgentString} $USER_AGENT_FLAG"
    }

    /**
     * Steps back through web history while possible. Otherwise, or when there is no web view, it
     * asks before leaving instead of finishing at once.
     */
    override fun onBackPressed() {
        webView?.let {
            if (it.canGoBack()) {
                webView?.goBack()
            } else {
                showExitDialog()
            }
        } ?: let {
            showExitDialog()
        }
    }

    override fun onDestroy() {
        // Pending show-float messages are removed first, so a delayed message cannot reach the
        // floating view after destroy.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        GameLifeCycleManager.exitGame(mGameId)
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        // Temporary pauses keep the in-game flag. It is cleared only when the activity is actually
        // finishing.
        if (isFinishing) {
            ServiceRegistry.mGameService.setInGame(false)
        }
    }

    override fun onReceivedTitle(title: String) {
        super.onReceivedTitle(title)
        checkTitleBar(title)
    }

    /**
     * When the web renderer process dies, the page cannot continue. The user sees a low-memory
     * toast and the game is left through exitGame.
     */
    override fun onRenderProcessGone() {
        super.onRenderProcessGone()
        toast(getString(R.string.msg_h5_low_memory))
        exitGame()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        refreshFullScreen()
    }

    /**
     * A stop that is not a finish, with no guide showing, is reported as the app going to the
     * background. Otherwise the floating menu and countdown views are released before the base
     * onStop.
     */
    override fun onStop() {
        if (!isFinishing && !isOprateGuideShowing) {
            ServiceRegistry.mAppService.notifyAppBackground()
        } else {
            mFloatingView.release(true)
            mFloatingCountView?.dismiss(true)
        }
        super.onStop()
    }

    /**
     * URLs with the listed external-app scheme prefixes are handed to the system with ACTION_VIEW.
     * Failures such as a missing handler are only printed, and returning true keeps the web view
     * from loading them.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean? {
        if (url.startsWith("weixin") || url.startsWith("alipay") || url.startsWith("wechat") || url.startsWith("mqqapi")) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        } else if (url.startsWith("https://ptlogin.4399.com/oauth2/authorize.do")) {
            // Forwarding needs both a forward URL and non-empty extras, which are passed on
            // unchanged. Otherwise the game is left through exitGame.
            if (!mForwardUrl.isNullOrEmpty() && !mExtraInfo.isNullOrEmpty()) {
                Navigator.getInstance().commonNavigator.openForward(
                    mForwardUrl!!,
                    mTitle ?: "",
                    "",
                    "",
                    mExtraInfo!!
                )
                finish()
            } else {
                exitGame()
            }
            return true
        }
        // Returning false lets the web view load every URL that matched neither branch.
        return false
    }


    override fun showJsConfirm(): Boolean {
        return false
    }

    fun showOperateGuide(): Boolean {
        return mOperateGuideShow == 1
    }

    /**
     * Uses the main looper, so the floating view is touched on the UI thread. Only message 1 is
     * handled, and it shows the view.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    mFloatingView.visible(true)
                }
            }
        }
    }

    /**
     * Read from DaoMmkv once when the activity is built. It is internal and is checked on every
     * touch, so a new value takes effect on the next touch.
     */
    internal var mHideFloatWhenOperate = DaoMmkv.isGameMenuHideFloatview
    /**
     * The stored setting is in seconds and is converted to milliseconds here; for example, a
     * stored 3 becomes 3000.
     */
    internal var mShowFloatIn = DaoMmkv.gameMenuHideFloatviewTime * 1000L

    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "notity_h5_time_limit_dialog"
    )
    /**
     * Receives the tagged event on the main thread. One countdown view is created lazily and
     * reused, and each event restarts it with the param string from the bundle. When the countdown
     * finishes, the view dismisses itself.
     */
    fun timeLimitDialog(bundle: Bundle) {
        val limitMinute = bundle.getString("param", "")
        if (null == mFloatingCountView) {
            mFloatingCountView = FloatingCountdownText.create(this, isLandscape = false)
        }
        mFloatingCountView?.start(limitMinute, 60)
        mFloatingCountView?.setCallback(object : FloatingCountdownText.FloatingCountdownCallback {
            override fun onCountDone() {
                mFloatingCountView?.dismiss(true)
            }

            override fun onCounting(leftSeconds: Long) {
                super.onCounting(leftSeconds)
            }

            override fun onClick() {
                super.onClick()
            }
        })
    }

    /**
     * Passed to the exit dialog and then cleared by showExitDialog.
     */
    var showExitGameAd: Boolean = true
}
