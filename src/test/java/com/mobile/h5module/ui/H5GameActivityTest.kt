package com.mobile.h5module.ui

import android.content.Intent
import android.webkit.WebView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreenUntilFailure
import backend.waitUntil
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$h5module`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An H5 game opened by its route with the start's extras loads the game's URL in its web view and records the start. */
@RunWith(RobolectricTestRunner::class)
class H5GameActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun loadsTheGameUrlAndRecordsTheStart() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$h5module`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["h5"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        assertEquals(H5GameActivity::class.java, atlas["/h5/game_play"]!!.destination)

        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val url = "http://127.0.0.1:8765/h5/g5/index.html"
            val intent = Intent(RuntimeEnvironment.getApplication(), H5GameActivity::class.java)
                .putExtra("web_url", url)
                .putExtra("web_title", "Block Jumper")
                .putExtra("extra", hashMapOf<String, Any>("H5_GAME_ID" to "g5"))
            // The start's join report is encrypted with a key from a native library that the JVM
            // can't load (see README): the start stops there, after the page and the record.
            val (controller, failure) = startScreenUntilFailure(H5GameActivity::class.java, intent)
            assertTrue(failure.toString(), failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)

            val webView = controller.get().binding!!.fraRoot.getChildAt(0) as WebView
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            val recorded = { backend.requests().any { it.query.orEmpty().contains("ac=event") && Regex("(^|&)gid=g5(&|$)").containsMatchIn(it.body) } }
            waitUntil(recorded)
            assertTrue(recorded())
        }
    }
}
