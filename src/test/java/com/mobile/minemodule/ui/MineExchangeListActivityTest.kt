/*
 * Starts MineExchangeListActivity with coinsExchange answering 120 points, a tip, two prizes,
 * activity_status 1 and auction_status 0, then waits for the points text. It checks the points,
 * the tip, the two-item prize list, the visible add-points entry and the hidden auction entry.
 */
package com.mobile.minemodule.ui

import android.os.Looper
import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/exchange_list shows the user's points and the prizes to exchange that the server sends;
 * the auction entry shows only when the server opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MineExchangeListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsThePointsAndThePrizes() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=grabExchange&ac=coinsExchange",
                """{"title":"Swap","session":"s1","all_points":"120","activity_status":"1","auction_status":"0",""" +
                    """"tips":"Points for prizes","list":[{"id":"1","points":"50","status":"1"},{"id":"2","points":"80","status":"1"}]}"""
            )
            val activity = startScreen(MineExchangeListActivity::class.java).get()
            val binding = activity.binding!!
            // At most 400 rounds of idling the main looper and sleeping 10 ms, ending early once
            // the points read 120. If the points never arrive, the assertions below report it.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (binding.mineTvExchangeListMyIntegral.text.toString() == "120") break
                Thread.sleep(10)
            }

            assertEquals("120", binding.mineTvExchangeListMyIntegral.text.toString())
            assertEquals("Points for prizes", binding.mineTvExchangeListTopContent.text.toString())
            assertEquals(2, binding.mineTvExchangeListBottomList.adapter!!.itemCount)
            assertEquals(View.VISIBLE, binding.mineTvExchangeListMyIntegralAdd.visibility)
            // auction_status 0 in the answer is what should leave this entry GONE.
            assertEquals(View.GONE, binding.mineTvExchangeListAuction.visibility)
        }
    }
}
