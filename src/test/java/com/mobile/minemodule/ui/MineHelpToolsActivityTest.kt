/*
 * Checks that MineHelpToolsActivity fills its adapter from the getGameTools answer. BackendStandIn
 * serves a canned list and the screen is started. The test then polls the adapter before it
 * asserts on the titles and on the request the screen sent.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/help_tools lists the tool games the server gives, from its first page (score "0"). */
@RunWith(RobolectricTestRunner::class)
class MineHelpToolsActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheToolGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=game&ac=getGameTools",
                """{"list":[{"gid":"21","title":"Tool A"},{"gid":"22","title":"Tool B"}],"score":"5","more":"0"}"""
            )
            val activity = startScreen(MineHelpToolsActivity::class.java).get()
            // The list fills after the screen starts, so waitUntil polls until both served items
            // are in the adapter; asserting at once could see it empty.
            waitUntil { activity.mAdapter.data.size == 2 }

            assertEquals(listOf("Tool A", "Tool B"), activity.mAdapter.data.map { it.title })
            // The answer's score "5" is not what is checked here; the first request must still
            // send score=0.
            assertTrue(backend.requests().any { it.query.contains("ac=getGameTools") && it.body.contains("score=0") })
        }
    }
}
