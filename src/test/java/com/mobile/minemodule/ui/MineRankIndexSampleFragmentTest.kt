package com.mobile.minemodule.ui

import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rank tab shows the ranks MineApiService gets from the server as tabs (those without a title
 * dropped), selects the checked one, and lists that rank's entries; the app-store rank (id 7) and
 * the booking rank (id 8) list theirs on pages of their own.
 */
@RunWith(RobolectricTestRunner::class)
class MineRankIndexSampleFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * In this test, rank 5 with an empty name is dropped, and rank 2 with "is_check" "2" is the
     * one selected.
     */
    @Test
    fun showsTheServedRanksAndTheCheckedRanksEntries() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=rankList&ac=getRankType&v=2.0.0",
                """{"list":[{"rank_id":"1","rank_style":"1","user_or_game":"1","is_check":"0","rank_name":"Hot games"},""" +
                    """{"rank_id":"5","rank_style":"1","user_or_game":"1","is_check":"0","rank_name":""},""" +
                    """{"rank_id":"2","rank_style":"1","user_or_game":"1","is_check":"2","rank_name":"New games"}]}"""
            )
            // A single answer serves the rank list for whichever rank is asked; the request body
            // tells them apart.
            backend.answer(
                "/?r=api&m=rankList&ac=rankList&v=2.0.0",
                """{"list":[{"id":"101","name":"Star Racer","subtitle":"Racing","play_type":"1"},""" +
                    """{"id":"102","name":"Castle Quest","subtitle":"Adventure","play_type":"1"}],"tips":""}"""
            )
            // Any FragmentActivity can host the fragment; it is added to android.R.id.content.
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = MineRankIndexSampleFragment()
            // commitNow runs the transaction at once, so the fragment's binding exists on the next
            // line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            // Three ranks are served, and rank 5 with an empty rank_name is dropped, leaving two
            // tabs.
            waitUntil { binding.mineCstRankIndexSampleTab.tabCount == 2 }

            assertEquals(2, binding.mineCstRankIndexSampleTab.tabCount)
            assertEquals("Hot games", binding.mineCstRankIndexSampleTab.getTitleView(0).text.toString())
            assertEquals("New games", binding.mineCstRankIndexSampleTab.getTitleView(1).text.toString())
            // "New games" is checked, and after the drop it sits at index 1, so the pager opens
            // there.
            assertEquals(1, binding.mineVpRankIndexSampleContain.currentItem)

            // fragments[1] is the page of the checked rank.
            val page = fragment.mAdapter!!.fragments[1]
            waitUntil { page.mAdapter.data.size == 2 }
            // Each entry's "name" becomes the title read here.
            assertEquals(listOf("Star Racer", "Castle Quest"), page.mAdapter.data.map { it.title })
            // The entries are asked for with the checked rank's id, rank_id=2.
            assertTrue(backend.requests().any { it.query.contains("ac=rankList") && it.body.contains("rank_id=2") })
        }
    }

    @Test
    fun appstoreAndBookingRanksListTheirEntries() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=rankList&ac=getRankType&v=2.0.0",
                """{"list":[{"rank_id":"7","rank_style":"1","user_or_game":"1","is_check":"0","rank_name":"App store"},""" +
                    """{"rank_id":"8","rank_style":"1","user_or_game":"1","is_check":"0","rank_name":"Bookings"}]}"""
            )
            // Ranks 7 and 8 are answered on a path without r=api and v, with rank_id in the query,
            // one answer per rank.
            backend.answer("/?m=rankList&ac=rankList&rank_id=7", """{"list":[{"id":"101","name":"Star Racer","subtitle":"Racing"}],"tips":""}""")
            backend.answer("/?m=rankList&ac=rankList&rank_id=8", """{"list":[{"id":"102","name":"Sky Castle","subtitle":"Adventure"}],"tips":""}""")
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = MineRankIndexSampleFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            waitUntil { binding.mineCstRankIndexSampleTab.tabCount == 2 }

            // The cast throws ClassCastException if page 0 is not the app-store page, which fails
            // the test.
            val appstore = fragment.mAdapter!!.fragments[0] as MineRankSubAppstoreFragment
            // The page must show both the name and the subtitle of the served entry.
            val appstoreShown = { appstore.view?.let { texts(it).containsAll(listOf("Star Racer", "Racing")) } == true }
            waitUntil(appstoreShown)
            assertTrue(appstore.view?.let { texts(it) }.toString(), appstoreShown())

            // The pager moves to page 1 before the booking page's text is waited on.
            binding.mineVpRankIndexSampleContain.currentItem = 1
            val booking = fragment.mAdapter!!.fragments[1] as MineRankSubBookFragment
            val bookingShown = { booking.view?.let { texts(it).containsAll(listOf("Sky Castle", "Adventure")) } == true }
            waitUntil(bookingShown)
            assertTrue(booking.view?.let { texts(it) }.toString(), bookingShown())
        }
    }
}
