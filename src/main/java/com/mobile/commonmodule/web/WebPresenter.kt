/*
 * Builds an AgentWeb instance inside the view's linear layout, wiring in the view's chrome and web
 * clients, an error page and strict security checks, then loads the view's url, or its inline HTML
 * when that url is empty. It then exposes an "android" JavaScript object backed by
 * AndroidInterface and a WebAppstoreManager, and tunes the WebView settings. setupAgentWeb must
 * run first, because destroyWeb and reload both use the agentWeb it assigns.
 */
package com.mobile.commonmodule.web

import android.text.TextUtils
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.R

class WebPresenter(
    var view: WebContract.View,
    var fromGaming: Boolean,
    var source: String,
    val uaExtra: String = ""
) {

    /**
     * Assigned only in setupAgentWeb; destroyWeb and reload throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var agentWeb: AgentWeb
        private set

    private var appstoreManager: WebAppstoreManager? = null

    /**
     * 初始化 AgentWeb
     */
    fun setupAgentWeb() {
        agentWeb = AgentWeb.with(view.activity)
            .setAgentWebParent(view.linearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(view.indicatorColor)
            .setWebChromeClient(view.webChromeClient)
            .setWebViewClient(view.webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(view.webLayout)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(view.url)
        // go(view.url) has already run; an empty url falls back to loading htmlData as UTF-8 HTML.
        if (TextUtils.isEmpty(view.url)) {
            agentWeb.urlLoader.loadData(view.htmlData, "text/html; charset=UTF-8", null)
        }
        // The cast requires the view's activity to be a BaseActivity; any other activity throws
        // ClassCastException here.
        appstoreManager = WebAppstoreManager(view.activity as BaseActivity, agentWeb)
        agentWeb.jsInterfaceHolder.addJavaObject(
            "android", AndroidInterface(
                agentWeb, view.activity, fromGaming,
                source, appstoreManager
            )
        )
        val settings = agentWeb.webCreator.webView.settings
        // Appends with one space, so a base agent "X" with uaExtra "Y" becomes "X Y"; an empty
        // uaExtra leaves the agent unchanged.
        if (uaExtra.isNotEmpty()) {
            settings.setUserAgentString(settings.userAgentString + " " + uaExtra)
        }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.minimumFontSize = 1
        settings.minimumLogicalFontSize = 1
    }

    fun destroyWeb() {
        // Clears the WebView's listeners before the lifecycle destroy; the ?. calls skip this when
        // webCreator or webView is null.
        agentWeb.webCreator?.webView?.run {
            webChromeClient = null
            setOnTouchListener(null)
            setOnKeyListener(null)
            onFocusChangeListener = null
            setOnLongClickListener(null)
        }
        agentWeb.webLifeCycle.onDestroy()
    }

    fun reload() {
        agentWeb.urlLoader.reload()
    }

}
