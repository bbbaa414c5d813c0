/*
 * Starts CommonWebActivity with a web_url and an extra named extra, then reads its state through
 * the AgentWeb delegate and Robolectric's WebView shadow.
 */
package com.mobile.commonmodule.web

import android.content.Intent
import android.webkit.WebView
import backend.startScreen
import com.mobile.commonmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web screen opened by its route's extras loads the given address in its WebView, with the
 * page's bridge to the app registered as window.android.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun loadsTheRoutedAddressWithTheBridge() {
        val url = "http://127.0.0.1:8765/activity/index.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", url)
            .putExtra("extra", "9")
        // startScreen gives back a controller; get yields the activity after it has been started
        // with this intent.
        val activity = startScreen(CommonWebActivity::class.java, intent).get()

        val webView: WebView = activity.mWebDelegate.agentWeb.webCreator.webView
        // lastLoadedUrl is the shadow's record of the last loadUrl call, so the address must
        // arrive exactly as passed in the extra.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("android") is AndroidInterface)
        // The extra named extra must reach mSource unchanged.
        assertEquals("9", activity.mSource)
        // Finding the root layout's id shows the screen's content view was set.
        assertTrue(activity.findViewById<android.view.View>(R.id.common_ll_web_root) != null)
    }
}
