package com.mobile.commonmodule.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.just.agentweb.IWebLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The web pages' WebView inside a pull-to-refresh layout, for AgentWeb to show.
 */
class SmartRefreshWebLayout(context: Context) : IWebLayout<WebView, SmartRefreshLayout> {

    private val refreshLayout = SmartRefreshLayout(context)
    private val web = WebView(context)

    init {
        refreshLayout.addView(web, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun getLayout(): SmartRefreshLayout = refreshLayout

    override fun getWebView(): WebView = web

    /** The page is closing: the pull no longer calls it back (the WebView stays for its teardown). */
    fun release() {
        refreshLayout.setOnRefreshListener(null)
    }
}
