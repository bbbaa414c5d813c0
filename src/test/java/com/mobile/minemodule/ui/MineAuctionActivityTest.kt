/*
 * Starts MineAuctionActivity with BackendStandIn answering auctionList, then waits for the screen
 * to fill from that answer. The first test checks that the two lot titles reach the adapter as
 * names, along with the time title and the points line, and that the status view is gone. The
 * second serves an empty list and checks that the status view is visible and the adapter stays
 * empty.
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

/** /mine/auction lists the session's lots with the user's points; an empty session shows the empty view. */
@RunWith(RobolectricTestRunner::class)
class MineAuctionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheLotsAndThePoints() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=auction&ac=auctionList",
                """{"user_points":"1200","time_title":"Ends tonight","list":[{"id":"7","title":"Golden pad"},{"id":"8","title":"Silver pad"}]}"""
            )
            val activity = startScreen(MineAuctionActivity::class.java).get()
            // Waits until the answer has reached the adapter; asserting before then would read an
            // empty list.
            waitUntil { activity.mAdapter.data.size == 2 }

            val binding = activity.binding!!
            assertEquals(listOf("Golden pad", "Silver pad"), activity.mAdapter.data.map { it.name })
            assertEquals("Ends tonight", binding.mineTvAuctionTopTip.text.toString())
            // Only the tail is asserted, so whatever label the screen puts before the points does
            // not affect the test.
            assertTrue(binding.mineTvAuctionTopCount.text.toString().endsWith(": 1200"))
            assertEquals(android.view.View.GONE, binding.mineVAuctionStatusView.visibility)
        }
    }

    @Test
    fun anEmptySessionShowsTheEmptyView() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=auction&ac=auctionList", """{"user_points":"1200","list":[]}""")
            val activity = startScreen(MineAuctionActivity::class.java).get()
            // An empty list gives no adapter size to wait for, so the test waits for the request
            // to have gone out and for mEntity to be set before checking the empty view.
            waitUntil { backend.requests().any { it.query.contains("ac=auctionList") } && activity.mEntity != null }

            assertEquals(android.view.View.VISIBLE, activity.binding!!.mineVAuctionStatusView.visibility)
            assertEquals(0, activity.mAdapter.data.size)
        }
    }
}
