/*
 * Checks the search screen against two served answers. The hot list fills from topGames' top_list.
 * Then the input's search callback is invoked with "Star", which should send a searchGameList
 * request and fill the main adapter with both served games, in order.
 */
package com.mobile.gamemodule.ui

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

/**
 * /game/search shows the hot games the server gives, and a search lists the games the server
 * finds for the words typed.
 */
@RunWith(RobolectricTestRunner::class)
class GameSearchActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsHotGamesThenTheServedResults() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=topGames&v=2.0.0",
                """{"top_list":[{"id":"101","title":"Star Racer","type":1,"img":""}]}"""
            )
            backend.answer(
                "/?r=api&m=search&ac=searchGameList&v=2.0.0",
                """{"list":[{"id":"1","gid":"101","title":"Star Racer","subtitle":"Racing"},""" +
                    """{"id":"2","gid":"102","title":"Star Fleet","subtitle":"Strategy"}]}"""
            )
            val activity = startScreen(GameSearchActivity::class.java).get()
            waitUntil { activity.mHotAdapter.data.isNotEmpty() }
            assertEquals("Star Racer", activity.mHotAdapter.data[0].title)

            // Calls the input view's callback directly instead of typing; the !! fails if no
            // callback was set.
            activity.mInputView.searchCallBack!!.invoke("Star")
            waitUntil { activity.mAdapter.data.size == 2 }

            // The items' ids ("1", "2") differ from their gids, so this shows the list keeps the
            // served gids in their served order.
            assertEquals(listOf("101", "102"), activity.mAdapter.data.map { it.gid })
            // The request body must carry the typed words as search=Star.
            assertTrue(backend.requests().any { it.query.contains("ac=searchGameList") && it.body.contains("search=Star") })
        }
    }
}
