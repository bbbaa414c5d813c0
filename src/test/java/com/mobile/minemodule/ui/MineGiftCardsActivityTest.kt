/*
 * Starts MineGiftCardsActivity and reads the adapters of the two RecyclerView pages on its pager:
 * child 0 holds received cards and child 1 holds given ones. BackendStandIn answers getGiftList
 * for type 2 on the received page and type 1 on the given page. The first test serves both types
 * and expects two and one items. The second serves only type 1 and expects the received page to
 * stay empty while the given page still fills.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import backend.StandInAppRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/gift_cards lists the received and the given cards that MineApiService gets, one tab each.
 */
@RunWith(RobolectricTestRunner::class)
class MineGiftCardsActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheReceivedAndTheGivenCards() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=gift&ac=getGiftList&type=2",
                """{"list":[{"title":"A","order_sn":"1","status":"3"},{"title":"B","order_sn":"2","status":"4"}],"score":""}"""
            )
            backend.answer("/?m=gift&ac=getGiftList&type=1", """{"list":[{"title":"C","order_sn":"3"}],"score":""}""")
            val intent = Intent(RuntimeEnvironment.getApplication(), MineGiftCardsActivity::class.java)
            val pager = startScreen(MineGiftCardsActivity::class.java, intent).get().binding!!.forumViewpagerMyGiftCards
            // Measuring and laying out the pager at 1080 by 1920 makes it create its page views,
            // so getChildAt below can return them.
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            val received = (pager.getChildAt(0) as RecyclerView).adapter!!
            val given = (pager.getChildAt(1) as RecyclerView).adapter!!
            // Each round checks first, then sleeps 10 ms and idles the main looper; 400 rounds
            // allow roughly four seconds for both lists to fill.
            for (i in 0 until 400) {
                if (received.itemCount >= 2 && given.itemCount >= 1) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(2, received.itemCount)
            assertEquals(1, given.itemCount)
            assertTrue(backend.requests().any { it.query.contains("ac=getGiftList") && it.body.contains("type=2") })
        }
    }
    @Test
    fun aFailedPageStillLoadsTheOther() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gift&ac=getGiftList&type=1", """{"list":[{"title":"C","order_sn":"3"}],"score":""}""")
            val pager = startScreen(MineGiftCardsActivity::class.java).get().binding!!.forumViewpagerMyGiftCards
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            val received = (pager.getChildAt(0) as RecyclerView).adapter!!
            val given = (pager.getChildAt(1) as RecyclerView).adapter!!
            for (i in 0 until 400) {
                if (given.itemCount >= 1) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(0, received.itemCount)
            assertEquals(1, given.itemCount)
        }
    }
}
