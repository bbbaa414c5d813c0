package com.mobile.minemodule.ui

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/recent_play_game lists the games the server reports as recently played, from its first
 * page (score "0").
 */
@RunWith(RobolectricTestRunner::class)
class MineRecentPlayGameActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheRecentlyPlayedGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=game&ac=getGameHistory",
                """{"list":[{"gid":"11","title":"Alpha"},{"gid":"12","title":"Beta"}],"score":"9","more":"0"}"""
            )
            val activity = startScreen(MineRecentPlayGameActivity::class.java).get()
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.mAdapter.data.size == 2) break
                Thread.sleep(10)
            }

            assertEquals(listOf("Alpha", "Beta"), activity.mAdapter.data.map { it.title })
            assertTrue(backend.requests().any { it.query.contains("ac=getGameHistory") && it.body.contains("score=0") })
        }
    }
}
