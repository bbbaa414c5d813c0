/*
 * Shows a routed web screen that loads a URL or HTML string, passed in as ARouter extras, into an
 * AgentWeb view owned by WebPresenter, and restyles the status bar and title bar for each page.
 * init injects the extras first, then applies the theme and the "imm" URL value, then sets up the
 * delegate, zoom, the title-bar actions and the image long-press handler. The WebContract.View
 * overrides supply the refresh layout, the page clients, the URL and the HTML data. The page
 * clients read "imm" again on every page start and finish, and they copy the page title into the
 * title bar. darkTheme, rightTitleEntity and limitActionRefreshTime are shared state, read by the
 * status-bar config, the fallback theme branch and the right-button handler.
 */
package com.mobile.commonmodule.web

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.IWebLayout
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.JsShareEntity
import com.mobile.commonmodule.entity.TitleRightActionEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.rewardAd.AdManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.LoginCallBack
import com.mobile.commonmodule.utils.WebImgOperate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.api.CommonApiProvider
import java.net.URLDecoder

/**
 * 通用 web 页面；
 * - url 参数 imm=0/1 时使用透明状态栏并隐藏标题栏，其余情况按 darkTheme 显示标题栏
 * - image长按操作: WebImgOperate
 */
@Route(path = "/common/web")
open class CommonWebActivity : BaseActivity(), WebContract.View {

    // 是否是游戏过程中进入，返回时会跳转回游戏页面
    @JvmField
    @Autowired(name = "from")
    var mIsFromGameing = false
    /**
     * The page to open. initView uses it for the first imm check and getUrl returns it. Page
     * titles are copied into the title bar only while it is non-empty.
     */
    @JvmField
    @Autowired(name = "web_url")
    var mUrl: String = ""
    /**
     * Returned unchanged by getHtmlData.
     */
    @JvmField
    @Autowired(name = "param")
    var mHtmlData: String = ""
    /**
     * Passed into WebPresenter. The value "9" makes onPause post a refresh event.
     */
    @JvmField
    @Autowired(name = "extra")
    var mSource: String = "0"

    // 获取url中的入参
    fun getUrlParam(url: String, paramName: String): String? {
        try {
            val uri = Uri.parse(url)
            uri.getQueryParameter(paramName)?.let { return it }

            uri.fragment?.let { fragment ->
                val start = fragment.indexOf('?')
                if (start >= 0) {
                    val query = fragment.substring(start + 1)
                    // The match is on the prefix "name=", so "imm" does not match "immx=1". Only
                    // the first match is used, and a bare "imm" with no '=' counts as absent.
                    val target = query.split('&')
                        .firstOrNull { it.startsWith("$paramName=") }
                        ?: return null

                    // substringAfter splits at the first '=' only, so a value that contains '='
                    // stays whole. URLDecoder turns '+' into a space, and bad percent escapes
                    // throw, which the catch turns into null.
                    return URLDecoder.decode(target.substringAfter('='), "UTF-8")
                }
            }
        } catch (e: Exception) {
            return null
        }
        // Reached when there is no fragment, or when the fragment has no '?'.
        return null
    }

    // 校验更新沉浸式
    private fun checkUpdateImmStyle(url: String) {
        val imm = getUrlParam(url, "imm")
        // Page callbacks call this as well as initView, so the bar and view changes are posted to
        // the UI thread.
        runOnUiThread {
            updateImm(imm)
        }
    }

    fun updateImm(imm: String?) {
        // "0" gives a transparent status bar with light icons, and "1" gives one with dark icons;
        // both hide the title bar. Any other value, null included, restores the bar for darkTheme
        // and shows the title bar.
        when {
            imm == "0" -> {
                setStatusBarStyle(false, true)
                setTitleBarVisible(false)
            }

            imm == "1" -> {
                setStatusBarStyle(true, true)
                setTitleBarVisible(false)
            }

            else -> {
                updateTopTheme(darkTheme)
                setTitleBarVisible(true)
            }
        }
    }

    /**
     * Time in milliseconds of the last accepted action-"5" refresh. It starts at 0, so the first
     * tap always passes.
     */
    var limitActionRefreshTime = 0L
    /**
     * Changed only through updateTopTheme. It is read by getViewConfig and by the fallback branch
     * of updateImm.
     */
    private var darkTheme = false

    private fun initData() {
        // 完成 AgenWeb 的设置
        mWebDelegate.setupAgentWeb()
        initZoom()
        // title
        titleView?.apply {
            setCenterTitleBold(false)
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    onBackPressed()
                }

                // 右侧按钮
                override fun onRightTitleAction(view: View) {
                    super.onRightTitleAction(view)

                    fun upload(id: String, source: String) {
                        CommonApiProvider.getApiService().shareToFriend(id, source)
                            .compose(RxUtil.rxSchedulerHelper(false))
                            .subscribe(object : ResponseObserver<CommonBaseData>() {
                                override fun onSuccess(response: CommonBaseData?) {
                                }
                            })
                    }

                    // Uses the entity last set by setTitleRightAction. A null or unknown
                    // actionType does nothing.
                    when (rightTitleEntity?.actionType) {
                        "1" -> {
                            Navigator.getInstance().getMineNavigator().openTask(2) // taskCenter 跳转至: 任务页面
                        }

                        "2" -> {
                            Navigator.getInstance().getMineNavigator().openWallet()
                        }

                        "3" -> {
                            try {
                                val data: String = rightTitleEntity?.params ?: ""
                                // params holds JSON for JsShareEntity. Missing fields become empty
                                // strings, and a parse failure is caught and printed.
                                val json = GsonUtils.fromJson(data, JsShareEntity::class.java)
                                val shareIconUrl: String = json.iconurl ?: ""
                                val shareTitle = json.title ?: ""
                                val shareContent = json.content ?: ""
                                val shareUrl = json.shareurl ?: ""
                                val chatMsg = json.chatmsg ?: ""
                                val shareNewsId = json.id ?: ""
                                val shareNewsSource = json.source ?: ""
                                json.type
                                // The share fields are carried in ShareLoginAction, and its
                                // onSuccess is given as the block to run for the login check.
                                CommonLoginCheckUtils.checkLogin(
                                    this@CommonWebActivity,
                                    block = ShareLoginAction(
                                        this@CommonWebActivity,
                                        shareIconUrl,
                                        shareContent,
                                        shareTitle,
                                        shareUrl,
                                        shareNewsId,
                                        shareNewsSource,
                                        chatMsg
                                    )::onSuccess
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "4" -> {
                            refresh()
                        }

                        "5" -> {
                            val curTime = System.currentTimeMillis()
                            // Debounce example: taps at 1000 ms and 2000 ms differ by 1000, which
                            // is not above 1500, so the second tap is ignored. A tap at 2600 ms is
                            // then accepted, because the stored time is still 1000.
                            if (curTime - limitActionRefreshTime > 1500) {
                                limitActionRefreshTime = curTime
                                refresh()
                            }
                        }
                    }

                }

            })
        }
    }


    /** --- 初始化监听器 --> WebView 的操作 --- */
    private fun initListener() {
        mWebDelegate.agentWeb.webCreator.webView?.apply {

            // The listener returns false, so the WebView's own long-press handling still runs
            // after the image menu.
            setOnLongClickListener {
                // hitTestResult, 获取点击的元素（a、图片、空白）
                val hitTestResult = this.hitTestResult
                val imgUrl = hitTestResult.extra //该方法先获取图片的路径
                val hitType = hitTestResult.type
                // IMAGE_TYPE is a plain image and SRC_IMAGE_ANCHOR_TYPE is an image inside a link.
                // In both cases extra holds the image source.
                if ((hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                    && !TextUtils.isEmpty(imgUrl)
                ) { // 如果是“图片”类型或者是带有图片链接的类型
                    // Inline data URIs are skipped, so only image addresses reach WebImgOperate.
                    if (!imgUrl!!.startsWith("data:image")) {
                        WebImgOperate.operate(imgUrl, this@CommonWebActivity) //显示图片菜单选项
                    }
                }
                false
            }

        }

    }


    override fun getLayoutId() = R.layout.common_activity_web

    private fun initView() {
        // This runs before initData, so the bar and title-bar visibility are set from mUrl before
        // the first page callback.
        updateTopTheme(darkTheme)
        checkUpdateImmStyle(mUrl)
    }

    /**
     * One flag switches pinch zoom, the wide viewport and overview mode together. The on-screen
     * zoom buttons stay hidden even when zoom is on.
     */
    fun initZoom(zoomable: Boolean = true) {
        mWebDelegate.agentWeb.webCreator?.webView?.settings?.apply {
            setSupportZoom(zoomable) //是否可以缩放，默认true
            useWideViewPort = zoomable  //是否使用wide viewport默认true
            loadWithOverviewMode = zoomable //是否缩放到适合屏幕，默认true

            builtInZoomControls = zoomable // 是否出现缩放工具

            displayZoomControls = false //是否显示缩放按钮，默认true
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        // 初始化路由中的数据
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    val mWebDelegate: WebPresenter by lazy {
        // Built lazily, so that the first access after injection captures the injected flags and
        // not the defaults.
        WebPresenter(this, mIsFromGameing, mSource)
    }

    val smartWebLayout: SmartRefreshWebLayout by lazy {
        // Created once, from the application context. getWebLayout and onDestroy share the same
        // instance.
        SmartRefreshWebLayout(applicationContext)
    }
    private var mSmartRefreshLayout: SmartRefreshLayout? = null //for refresh or load more

    override fun getWebLayout(): IWebLayout<*, *> {
        val webLayout = smartWebLayout
        mSmartRefreshLayout = webLayout.layout as SmartRefreshLayout?
        mSmartRefreshLayout?.apply {
            setOnRefreshListener {
                refresh()
            }
        }

        // Pull-to-refresh and load-more both start disabled, so the refresh listener above runs
        // only if refresh is enabled later.
        mSmartRefreshLayout?.setEnableLoadMore(false)
        mSmartRefreshLayout?.setEnableRefresh(false)
        mSmartRefreshLayout?.setRefreshHeader(CustomClassicsHeader(applicationContext))
        return webLayout
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getWebChromeClient(): WebChromeClient {
        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title is copied only when mUrl is non-empty, so a page built from HTML data
                // alone leaves the title bar text untouched.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(mUrl)) {
                    titleView?.setCenterTitle(title ?: "")
                }
                // Ends any running refresh animation once a title arrives; onPageFinished does the
                // same in case no title is received.
                mSmartRefreshLayout?.finishRefresh()
            }
        }
        return webChromeClient
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A null url becomes the string "null", which has no imm parameter, so the theme
                // branch runs.
                checkUpdateImmStyle(url.toString())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                checkUpdateImmStyle(url.toString())
                if (!TextUtils.isEmpty(view?.title) && !TextUtils.isEmpty(mUrl)) {
                    titleView?.setCenterTitle(view?.title ?: "")
                }
                mSmartRefreshLayout?.finishRefresh()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Every request passes through unchanged.
                return super.shouldInterceptRequest(view, request)
            }


        }
    }

    override fun getHtmlData(): String {
        return mHtmlData
    }

    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(
            this,
            com.mobile.commonmodule.R.color.colorPrimary
        )
    }

    override fun getLinearLayout(): LinearLayout {
        return findViewById(R.id.common_ll_web_root)
    }

    /**
     * 获取WEB URL
     */
    override fun getUrl(): String {
        return mUrl
    }


    override fun getViewConfig(): ViewConfig {
        val config = super.getViewConfig()
        // A dark theme pairs the dark nav color with light status-bar icons. Otherwise the bar is
        // white with dark icons.
        if (darkTheme) {
            config.setStatusBarColor(R.color.common_dark_nav_bg).setBarDarkFont(false)
        } else {
            config.setStatusBarColor(R.color.color_ffffff)
                .setBarDarkFont(true)
        }
        return config
    }

    // 重新加载
    fun refresh() {
        mWebDelegate.reload()
    }

    val titleView: TitleView?
        get() = findViewById<TitleView>(R.id.common_tiv_web_title)

    override fun onBackPressed() {
        // Web history is walked first. Only when it is exhausted, and the screen was opened from a
        // game that still has game info, does it return to the game and then finish.
        if (!mWebDelegate.agentWeb.webCreator.webView.canGoBack()) {
            val playingGame: Parcelable? = ServiceRegistry.mGameService.getGamingInfo()
            if (mIsFromGameing && playingGame != null) {
                Navigator.getInstance().getGameNavigator()
                    .returnToGame(playingGame, ServiceRegistry.mGameService.isAliGame())
            }
            super.onBackPressed()
        } else {
            mWebDelegate.agentWeb.back()
        }
    }

    // 修改statusBar 和 navigationBar
    fun setStatusBarStyle(darkFont: Boolean, transparentStatusBar: Boolean) {
        // Transparent mode draws the content under the status bar (fitsSystemWindows false). The
        // other mode keeps a white bar above the content. The navigation bar is white in both
        // modes.
        if (transparentStatusBar) {
            ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColorInt(Color.WHITE)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_ffffff)
                .navigationBarColorInt(Color.WHITE)
                .init()
        }
    }

    // topView 是否隐藏
    fun setTitleBarVisible(show: Boolean) {
        titleView?.setVisibleReturn(show)
    }

    // 为 true 时 onResume 重新加载页面
    var onResumeRefresh = false

    override fun onResume() {
        super.onResume()
        // Off by default. When set, every resume reloads the page, including the first resume
        // after creation.
        if (onResumeRefresh) {
            refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Posted on every pause while the source is "9".
        when (mSource) {
            "9" -> {
                EventBusUtils.postEvent("mine_refresh_welfare_data")
            }
        }
    }

    /**
     * Holds the share fields parsed from the right-button params, for use by the login check
     * callback.
     */
    class ShareLoginAction(
        val context: Context,
        val shareIconUrl: String,
        val shareContent: String,
        val shareTitle: String,
        val shareUrl: String,
        val shareNewsId: String,
        val shareNewsSource: String,
        val chatMsg: String
    ) : LoginCallBack {
        override fun onSuccess() {

        }
    }


    override fun onDestroy() {
        // Ads are released before super.onDestroy, and the web parts after it. The "android"
        // JavaScript interface is removed before the delegate destroys the web view.
        AdManager.release()
        super.onDestroy()

        smartWebLayout.release()

        smartWebLayout.webView?.apply {
            removeJavascriptInterface("android")
        }
        mWebDelegate.destroyWeb()
    }


    /**
     * 设置标题栏左侧图标、右侧文字与标题的颜色
     *
     * @param color
     */
    fun updateTopColor(color: String) {
        // The parsed color, with "#ffffff" given as the default, is applied to the left icon, the
        // right title and the center title alike.
        val parseColor: Int = color.getParseColor("#ffffff")
        titleView?.apply {
            setLeftIconColor(parseColor)
            setRightTitleColor(parseColor)
            setCenterTitleColor(parseColor)
        }
    }

    fun updateTopTheme(isDark: Boolean) {
        // The flag is stored before initImmerbar runs, so getViewConfig and updateImm read the new
        // theme.
        darkTheme = isDark
        initImmerbar()
        titleView?.setDarkTheme(isDark)
    }

    //当前右边button信息
    var rightTitleEntity: TitleRightActionEntity? = null

    fun setTitleRightAction(entity: TitleRightActionEntity) {
        // The entity is stored even when isShow is false. Only the right title text is blanked, so
        // a later tap still dispatches on its actionType.
        rightTitleEntity = entity
        titleView?.apply {
            setRightTitle(
                if (entity.isShow) {
                    entity.title ?: ""
                } else {
                    ""
                }
            )
        }
    }
}
