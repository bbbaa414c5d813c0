/*
 * Opens a collection game through the game navigator, takes the intent it starts and launches
 * GameCollectionWebActivity with that intent. Three results are checked: the WebView somewhere
 * under the page's web root loaded the game's collectionUrl, mIsLinkPlay is set, and a vipInfo
 * request whose body holds type=1 reaches the local backend on port 8765.
 */
package com.mobile.gamemodule.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A collection game's page, opened as GameNavigator.openCollectionGame opens it from a link-play room's game, loads the collection's page, knows its games are link play and asks for the player's VIP info. */
@RunWith(RobolectricTestRunner::class)
class GameCollectionWebActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun loadsTheCollectionPage() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=vip&ac=vipInfo&v=2.0.0", "{}")
            val url = "http://127.0.0.1:8765/collection/index.html"
            val game = GameDetailRespEntity().apply { gid = "301"; collectionUrl = url; collectionToken = "t1" }
            Navigator.getInstance().getGameNavigator().openCollectionGame(game, "", "", true)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(GameCollectionWebActivity::class.java.name, intent.component?.className)
            val activity = startScreen(GameCollectionWebActivity::class.java, intent).get()

            assertEquals(url, shadowOf(webViewIn(activity.binding!!.gameLlWebRoot)!!).lastLoadedUrl)
            // the games it starts start in link play
            assertTrue(activity.mIsLinkPlay)
            // The request is not sent within the launch, so it is polled with waitUntil and then
            // asserted, so that a timeout still fails on an assertion.
            val asked = { backend.requests().any { it.query.contains("ac=vipInfo") && it.body.contains("type=1") } }
            waitUntil(asked)
            assertTrue(asked())
        }
    }

    /**
     * Depth-first search of the view tree: the view itself if it is a WebView, otherwise the first
     * WebView found among its children in order, or null when none exists.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
