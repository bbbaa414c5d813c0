/*
 * Runs MineMyGameActivity against canned history and booking answers and finds its tab fragments
 * through the fragment manager. The cloud test picks the MineMyGameCloudFragment whose arguments
 * carry type 1, then checks its adapter, its first bound row and its score. The booked test moves
 * the pager to index 3, looks up MineMyGameAppointmentFragment and waits until both served titles
 * are in its views.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/my_game opens on its cloud tab, which lists the cloud games of the user's history that
 * the backend gives for item type 1; its booked tab the games released (type 2) and booked (type 1).
 */
@RunWith(RobolectricTestRunner::class)
class MineMyGameActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun cloudTabListsTheGamesOfTheHistory() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getHistory&item_type=1",
                """{"list":[{"gid":"11","title":"Star Road","game_type":"1"},{"gid":"12","title":"Sea Fort","game_type":"3"}],"score":"2"}"""
            )
            val activity = startScreen(MineMyGameActivity::class.java).get()
            // Several cloud fragments can be in the manager, so the one with type 1 in its
            // arguments is picked.
            val cloud = activity.supportFragmentManager.fragments
                .filterIsInstance<MineMyGameCloudFragment>().first { it.arguments?.getInt("type") == 1 }

            // Checking childCount as well as the data waits for the rows to be laid out, because
            // the next asserts read a child view.
            waitUntil { cloud.mAdapter.data.size == 2 && cloud.mRecyclerView.childCount == 2 }

            assertEquals(listOf("11", "12"), cloud.mAdapter.data.map { it.gid })
            assertEquals("Star Road", cloud.mRecyclerView.getChildAt(0).findViewById<TextView>(R.id.mine_tv_my_game_title).text.toString())
            // mScore holds the served score "2" as a string.
            assertEquals("2", cloud.mScore)
            assertTrue(backend.requests().any { it.query.contains("ac=getHistory") && it.body.contains("item_type=1") })
        }
    }

    @Test
    fun bookedTabListsTheReleasedAndTheBookedGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=book&ac=bookList&item_type=2", """{"list":[{"gid":"21","title":"Dawn Isle"}],"count":1}""")
            backend.answer("/?m=book&ac=bookList&item_type=1", """{"list":[{"gid":"22","title":"Iron Keep"}],"count":1,"num":"1"}""")
            val activity = startScreen(MineMyGameActivity::class.java).get()
            // Moving the pager to index 3 comes before the fragment lookup, so the booked fragment
            // is searched for only once that page has been shown.
            activity.binding!!.mineViewpagerMyGame.currentItem = 3
            val booked = activity.supportFragmentManager.fragments.filterIsInstance<MineMyGameAppointmentFragment>().first()
            // booked.view is null until the fragment has a view, and the lambda then gives false
            // rather than failing.
            val shown = { booked.view?.let { texts(it).containsAll(listOf("Dawn Isle", "Iron Keep")) } == true }
            waitUntil(shown)

            // Filtering keeps only the two titles, so other texts do not affect the order check:
            // released Dawn Isle comes before booked Iron Keep.
            assertEquals(listOf("Dawn Isle", "Iron Keep"), booked.view?.let { texts(it) }?.filter { it == "Dawn Isle" || it == "Iron Keep" })
        }
    }
}
