package com.mobile.gamemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.gamemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /game/play starts with the game it is handed: it lays out the game's view and records the start.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun startsTheHandedGameAndShowsItsView() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller, failure) = startPlayingScreen()
            assertTrue(failure.toString(), failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)
            val activity = controller.get()

            assertEquals("7", activity.getGameInfo()?.gid)
            assertEquals(R.id.fra_controller, activity.getGameContentView().id)
            val started = { backend.requests().any { it.query.contains("ac=event") && it.body.contains("gid=7") && it.body.contains("external_game_id=p7") } }
            waitUntil { started() }
            assertTrue(started())
        }
    }
}
