/*
 * Starts TeamGameHallIndexActivity against a backend whose hall answer holds two halls and scope
 * s2. It polls until the adapter has them, then checks the titles in the data and in the first
 * bound row. Next it asks for page 2 directly and waits for a request whose body carries scope=s2,
 * showing the first page's scope is sent back.
 */
package com.mobile.teammodule.ui

import android.os.Looper
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.teammodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game hall list shows the halls the server gives, and asks for the next page with the scope
 * that the first page answered.
 */
@RunWith(RobolectricTestRunner::class)
class TeamGameHallIndexActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServersHallsAndPagesOnWithItsScope() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=hall",
                """{"scope":"s2","list":[{"gid":"1","rid":"11","title":"Hall One","online":"5"},{"gid":"2","rid":"12","title":"Hall Two","online":"7"}]}"""
            )
            val activity = startScreen(TeamGameHallIndexActivity::class.java).get()
            for (i in 0 until 400) {
                if (activity.mAdapter.data.isNotEmpty()) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(listOf("Hall One", "Hall Two"), activity.mAdapter.data.map { it.title })
            // The row is looked up at headerLayoutCount because the adapter's header views come
            // before data item 0.
            val first = activity.mAdapter.getViewByPosition(activity.mAdapter.headerLayoutCount, R.id.team_tv_game_hall_title) as TextView?
            assertEquals("Hall One", first?.text?.toString())

            // fetchData is called directly with page 2 instead of scrolling, so no load-more
            // trigger is needed.
            activity.fetchData(2)
            for (i in 0 until 400) {
                // The wait ends on any request body holding scope=s2; the assertion after it also
                // requires the hall action in the query.
                if (backend.requests().any { it.body.contains("scope=s2") }) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.requests().any { it.query.contains("ac=hall") && it.body.contains("scope=s2") })
        }
    }
}
