package com.mobile.minemodule.ui

import android.os.Looper
import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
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
            // Each round idles the main looper before checking, for up to 400 rounds of 10 ms.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.mAdapter.data.size == 2) break
                Thread.sleep(10)
            }

            assertEquals(listOf("Alpha", "Beta"), activity.mAdapter.data.map { it.title })
            // The first page is requested with score=0 in the body.
            assertTrue(backend.requests().any { it.query.contains("ac=getGameHistory") && it.body.contains("score=0") })
        }
    }

    @Test
    fun deletingTheLastGameLeavesEditModeForTheReloadedList() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=game&ac=getGameHistory", """{"list":[{"gid":"11","title":"Alpha"}],"score":"9","more":"0"}""")
            // The delete answer is an empty JSON string; the reload after it is what is checked.
            backend.answer("/?m=game&ac=delGameHistory", "\"\"")
            val activity = startScreen(MineRecentPlayGameActivity::class.java).get()
            // The lambda looks up the first row's delete icon on each call, since the row can be
            // rebound after the reload.
            val deleteIcon = { activity.mRecyclerView.getChildAt(0)?.findViewById<View>(R.id.mine_iv_recent_play_game_icon_delete) }
            waitUntil { deleteIcon() != null }

            // The title's right text switches the list into edit mode, which shows the delete
            // icons.
            activity.mTopView.getRightTextView().performClick()
            waitUntil { deleteIcon()?.visibility == View.VISIBLE }
            deleteIcon()!!.performClick()
            // This waits until the delete has led to a second history request, the reloaded list
            // holds one game, and its icon is no longer visible.
            waitUntil {
                backend.requests().count { it.query.contains("ac=getGameHistory") } == 2 &&
                    activity.mAdapter.data.size == 1 && deleteIcon()?.let { it.visibility != View.VISIBLE } == true
            }

            // The right text is back to its edit label once edit mode ends.
            assertEquals(activity.getString(R.string.mine_recent_play_game_edit), activity.mTopView.getRightTextView().text.toString())
            // The icon is hidden as INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, deleteIcon()!!.visibility)
        }
    }
}
