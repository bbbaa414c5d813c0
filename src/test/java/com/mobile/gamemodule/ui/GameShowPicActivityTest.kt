/*
 * Checks the picture viewer when it is opened through a web page's JavaScript bridge. A web
 * activity is started and its "android" interface is pulled from the WebView. previewImags is
 * called with three pictures and index 1, and the activity it launched is started. The test then
 * checks the page count, the first page shown, the orientation lock, and that tapping the root
 * finishes the screen.
 */
package com.mobile.gamemodule.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import backend.startScreen
import com.mobile.commonmodule.web.AndroidInterface
import com.mobile.commonmodule.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A web page's pictures, opened through the page's bridge (previewImags): /game/keys_introduce_show
 * pages through them, opens at the tapped one, locked upright for upright pictures, and a tap closes it.
 */
@RunWith(RobolectricTestRunner::class)
class GameShowPicActivityTest {

    @Test
    fun pagesThroughThePagesPicturesAndClosesOnTap() {
        val application = RuntimeEnvironment.getApplication()
        val web = startScreen(
            CommonWebActivity::class.java,
            Intent(application, CommonWebActivity::class.java).putExtra("web_url", "http://127.0.0.1:8765/activity/index.html")
        ).get()
        // The interface registered under the name "android" is cast to AndroidInterface so its
        // method can be called directly.
        val bridge = shadowOf(web.mWebDelegate.agentWeb.webCreator.webView).getJavascriptInterface("android") as AndroidInterface

        bridge.previewImags(arrayOf("file:///a.png", "file:///b.png", "file:///c.png"), 1, "1")
        // nextStartedActivity is the intent that the bridge call launched; the viewer is started
        // from it.
        val activity = startScreen(GameShowPicActivity::class.java, shadowOf(application).nextStartedActivity).get()

        val pager = activity.binding!!.gameVpShowImg
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)

        // A click on the root layout is all it takes; finishing is checked right after, without
        // idling the looper.
        activity.binding!!.gameFlShowImgRoot.performClick()
        assertTrue(activity.isFinishing)
    }
}
