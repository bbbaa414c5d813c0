package com.mobile.h5module.ui

import android.view.View
import android.webkit.WebView
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.startScreenUntilFailure
import backend.texts
import backend.waitUntil
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$h5module`
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An H5 game opened as the start flow opens it loads the game's URL in its web view and records the start of that game;
 * back asks whether to leave, with no VIP note under the question for a VIP whom the server sends none.
 */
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
            val records = { backend.requests().count { it.query.contains("ac=event") && Regex("(^|&)gid=g5(&|$)").containsMatchIn(it.body) } }
            // the start flow opens an H5 game (its game_id is the page), recording the start first
            val host = startScreen(HostActivity::class.java).get()
            GameStartManager(host).openH5Game(GameDetailRespEntity().apply { gid = "g5"; game_id = url; title = "Block Jumper" })
            val intent = shadowOf(host).nextStartedActivity
            waitUntil { records() == 1 }
            // The start's join report is encrypted with a key from a native library that the JVM
            // can't load (see README): the start stops there, after the page and the record.
            val (controller, failure) = startScreenUntilFailure(H5GameActivity::class.java, intent)
            assertTrue(failure.toString(), failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)

            val webView = controller.get().binding!!.fraRoot.getChildAt(0) as WebView
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // the screen records the start of the game it was handed
            waitUntil { records() == 2 }
            assertEquals(2, records())

            backend.answer("/?m=advert&ac=closeGameAdvert", """{"is_vip":"1"}""")
            controller.get().onBackPressed()
            val exit = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView?.takeIf { view -> view.findViewById<View>(com.mobile.commonmodule.R.id.common_iv_exit_game_action_bottom_msg) != null } }.lastOrNull() }
            waitUntil { backend.requests().any { it.query.contains("ac=closeGameAdvert") } && exit()?.findViewById<View>(com.mobile.commonmodule.R.id.common_iv_exit_game_action_bottom_msg)?.visibility == View.GONE }
            assertTrue(texts(exit()!!).toString(), texts(exit()!!).contains(controller.get().getString(com.mobile.commonmodule.R.string.dialog_content_h5_game_exit)))
            assertEquals(View.GONE, exit()!!.findViewById<View>(com.mobile.commonmodule.R.id.common_iv_exit_game_action_bottom_msg).visibility)
            assertEquals(View.GONE, exit()!!.findViewById<View>(com.mobile.commonmodule.R.id.common_tv_exit_game_action_bottom_bg).visibility)
        }
    }
}
