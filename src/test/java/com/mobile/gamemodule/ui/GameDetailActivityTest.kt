/*
 * Builds GameDetailActivity against the local backend on port 8765, answering the routes the page
 * and its start flow request, and checks both what the page shows and which requests its buttons
 * send. Both tests seed mEntity by reflection before setup, then wait for the served title to
 * appear, since the info answer arrives asynchronously. The first test taps play and expects a
 * gameStart request with gid 101 and a startGameInfoV1 request with id 101; the second taps the
 * archive button and expects a checkKeep request with id 101.
 */
package com.mobile.gamemodule.ui

import android.Manifest
import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /game/detail shows the game the server serves, and its start button goes through
 * GameStartManager's checks (the info pop-ups, the start data) to the queue request.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedGameAndStartsItThroughTheQueueRequest() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=info&v=2.0.0",
                """{"id":"101","gid":"101","game_id":"p1","title":"Star Racer","subtitle":"Racing","game_type":"3"}"""
            )
            // The routes the start flow requests before gameStart, each given an answer here, plus
            // gameStart itself.
            backend.answer("/?r=api&m=infoPop&ac=list&v=2.0.0", """{"play":"1"}""")
            backend.answer("/?r=api&m=game&ac=startGameInfoV1&v=2.0.0", """{}""")
            backend.answer("/?r=api&m=game&ac=gameStart&v=2.0.0", """{"queue_num":3}""")
            val application = RuntimeEnvironment.getApplication()
            // Robolectric reports permissions as denied until they are granted, so the storage
            // permissions are granted up front.
            shadowOf(application).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val intent = Intent(application, GameDetailActivity::class.java).putExtra("game_item_id", "101")
            val controller = Robolectric.buildActivity(GameDetailActivity::class.java, intent)
            // The theme is set before setup, because an AppCompat activity needs an AppCompat
            // theme to build its views.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // A first visit is reported encrypted with a key from a native library that the JVM
            // can't load: the page is opened as one that has shown this game before.
            GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
                .set(controller.get(), GameDetailRespEntity())
            val activity = controller.setup().get()
            val binding = activity.binding!!
            // If waiting times out, the assertion that follows reports the title actually shown.
            waitUntil { binding.gameIvDetailGameChName.text.toString() == "Star Racer" }
            assertEquals("Star Racer", binding.gameIvDetailGameChName.text.toString())

            binding.gameTvDetailGamePlay.performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=gameStart") } }
            val start = backend.requests().first { it.query.contains("ac=gameStart") }
            assertTrue(start.body, start.body.contains("gid=101"))
            // The regex matches id=101 only as a whole form field: gid=101 or id=1010 in the body
            // does not match.
            assertTrue(backend.requests().any { it.query.contains("ac=startGameInfoV1") && Regex("(^|&)id=101(&|$)").containsMatchIn(it.body) })
        }
    }

    @Test
    fun theArchiveTextButtonAsksForTheGamesArchive() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=info&v=2.0.0",
                """{"id":"101","gid":"101","game_id":"p1","title":"Star Racer","game_type":"3","archive":{"keep_null_tips":"No saves yet"}}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailActivity::class.java).putExtra("game_item_id", "101")
            val controller = Robolectric.buildActivity(GameDetailActivity::class.java, intent)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // Same reflective seeding of mEntity as in the first test; this test grants no
            // permissions and answers only the info route.
            GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
                .set(controller.get(), GameDetailRespEntity())
            val binding = controller.setup().get().binding!!
            waitUntil { binding.gameIvDetailGameChName.text.toString() == "Star Racer" }

            binding.gameBtnArchive.performClick()
            // Only the sending of the request is checked, with id 101 in its body.
            waitUntil { backend.requests().any { it.query.contains("ac=checkKeep") } }
            assertTrue(backend.requests().any { it.query.contains("ac=checkKeep") && it.body.contains("id=101") })
        }
    }
}
