/*
 * Hosts a WebView inside an Activity and gives subclasses hooks for the layout, page URL, settings
 * and page events. During init, a single WebView is created, handed to the subclass to attach,
 * then wired to the two client objects, given a JS bridge and loaded with webUrl. The client
 * callbacks forward page start, progress, title, finish and URL-override decisions to the open
 * hook methods. mWebView is shared state: destroyWebView clears it, and every later access through
 * webView then sees null.
 */
package com.mobile.commonmodule.x5web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CustomProgressDialog
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

/**
 * WebView页面的基础Activity
 */
abstract class BaseX5WebActivity : BaseActivity(), X5CommonJsContract {

    /**
     * Set only in initialX5Web and reset to null in destroyWebView, so code must null-check
     * webView after a render crash or onDestroy.
     */
    private var mWebView: WebView? = null
    protected val webView: WebView? get() = mWebView
    protected val USER_AGENT_FLAG = "870Game"
    // 注入给页面JS调用的接口名
    private val INTERFACE_NAME = "android"

    /**
     * Lazy, so the same instance is added as the JS interface in initialX5WebSetting and released
     * in destroyWebView.
     */
    val androidInterface: X5AndroidInterface by lazy {
        X5AndroidInterface(this)
    }
    /**
     * Built on the first showLoading call; cancelable(true) lets the user dismiss it with back.
     */
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog.Builder(this)
            .setTheme(com.mobile.basemodule.R.style.ProgressDialogStyle)
            .cancelable(true)
            .build()
    }

    /**
     * Order matters: initialX5Web must run before initialX5WebSetting, which reads webView and
     * would skip all setup and loadUrl if it were still null.
     */
    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initTitle()
        initialX5Web()
        initialX5WebSetting()
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            LogUtils.dTag(TAG, consoleMessage.message() ?: "")
            return super.onConsoleMessage(consoleMessage)
        }

        // Confirming at once unblocks the page script, since a JS alert waits until its JsResult
        // is settled; the message is shown only as a toast.
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            LogUtils.dTag(TAG, "onJsAlert", "$url  $message")
            toast(message)
            result.confirm()
            return true
        }

        override fun onJsConfirm(
            webView: WebView,
            url: String,
            message: String,
            jsResult: JsResult
        ): Boolean {
            // Returning true tells the WebView this callback owns the dialog, so the default one
            // is never shown; jsResult is settled only by the buttons in showConfirmDialog.
            if (showJsConfirm()) {
                showConfirmDialog(url, message, jsResult)
            }
            return true
        }

        override fun onProgressChanged(webView: WebView, progress: Int) {
            onWebLoadingProgress(progress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            this@BaseX5WebActivity.onReceivedTitle(title)
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onWebLoaded(url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // cancel() refuses the load on any SSL error, with no prompt or proceed path.
            handler?.cancel()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            onWebStartLoad()
        }

        override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
            LogUtils.dTag(TAG, "shouldOverrideUrlLoading", url)
            // Tri-state hook: null falls back to default WebView handling, while true or false is
            // returned as the decision.
            val handled = this@BaseX5WebActivity.shouldOverrideUrlLoading(url)
            if (handled != null) return handled
            return super.shouldOverrideUrlLoading(webview, url)
        }

        // Returning true keeps the app process alive, so a WebView whose renderer is gone is
        // destroyed and never reused.
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            // 渲染进程崩溃或被系统回收时销毁WebView并通知子类
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // didCrash exists only from API 26, so older devices skip the log, but the WebView
                // is still destroyed below.
                if (detail.didCrash()) {
                    LogUtils.eTag(TAG, "onRenderProcessGone", "render process crashed")
                }
            }
            destroyWebView()
            this@BaseX5WebActivity.onRenderProcessGone()
            return true
        }
    }

    /**
     * 从父布局移除并销毁WebView，同时释放JS接口
     */
    private fun destroyWebView() {
        // The early return makes repeat calls do nothing; after a render crash, the later
        // onDestroy call finds mWebView null and stops here.
        val webViewV = webView ?: return
        if (webViewV.parent != null) {
            val parent = webViewV.parent
            if (parent is ViewGroup) {
                // Removes every child of the parent, not just the WebView, so the container passed
                // in addX5WebView should hold nothing else.
                parent.removeAllViews()
            }
        }
        webViewV.removeAllViews()
        webViewV.stopLoading()
        androidInterface.release()
        webViewV.removeJavascriptInterface(INTERFACE_NAME)
        webViewV.destroy()
        mWebView = null
    }

    private fun initialX5Web() {
        // Built with the application context, so the view holds no reference to this Activity.
        val view = WebView(applicationContext)
        view.setBackgroundColor(85621)
        // mWebView is assigned only after this call returns, so webView is still null inside
        // addX5WebView.
        addX5WebView(view)
        mWebView = view
    }

    abstract fun showJsConfirm(): Boolean

    private fun initialX5WebSetting() {
        val webViewV = webView
        if (webViewV != null) {
            webViewV.webViewClient = mWebViewClient
            webViewV.webChromeClient = mWebChromeClient
            val settings = webViewV.settings
            initWebSettings(settings)
            webViewV.addJavascriptInterface(androidInterface, INTERFACE_NAME)
            // History, form data and the cache, including disk files because of true, are cleared
            // before the first load.
            webViewV.clearHistory()
            webViewV.clearFormData()
            webViewV.clearCache(true)

            webViewV.loadUrl(webUrl)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    protected open fun showConfirmDialog(
        title: String,
        message: String,
        jsResult: JsResult
    ) {
        // Left button cancels, making JS confirm() return false; right confirms, making it return
        // true. Touching outside does nothing and onClose leaves the result unsettled.
        AlertPopFactory.showPopup(
            this, AlertPopFactory.Builder()
                .setContentString(message)
                .setOnTouchOutside(false)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onClose(pop: BasePopupView) {
                    }

                    override fun onLeft(pop: BasePopupView) {
                        pop.dismiss()
                        jsResult.cancel()
                    }

                    override fun onRight(pop: BasePopupView) {
                        pop.dismiss()
                        jsResult.confirm()
                    }
                })
        )
    }

    override fun showLoading() {
        // The isShowing checks make repeated showLoading or dismissLoading calls no-ops.
        if (!mProgressDialog.isShowing) {
            mProgressDialog.show()
        }
    }

    override fun dismissLoading() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyWebView()
    }

    override fun onBackPressed() {
        // Back walks the page history first and falls back to the default Activity back handling
        // when there is none or the WebView was destroyed.
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    abstract fun initTitle()

    /**
     * Looks up the shared title view id; returns null if the subclass layout does not contain it.
     */
    open val titleView: TitleView?
        get() = findViewById(com.mobile.commonmodule.R.id.common_tiv_web_title)

    /**
     * 由子类将创建好的WebView添加到界面中
     */
    abstract fun addX5WebView(webview: WebView)

    open fun onReceivedTitle(title: String) {}
    open fun onWebLoaded(url: String) {}
    open fun onWebLoadingProgress(progress: Int) {}
    open fun onWebStartLoad() {}
    open fun onRenderProcessGone(){}
    open fun shouldOverrideUrlLoading(url: String) : Boolean?{
        return null
    }

    /**
     * Read once, during init, so it must already be available before init runs.
     */
    abstract val webUrl: String
    protected abstract fun initWebSettings(webSettings: WebSettings)
}
