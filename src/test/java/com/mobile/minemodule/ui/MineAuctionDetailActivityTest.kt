/*
 * Starts MineAuctionDetailActivity with an explicit intent carrying id 42, while BackendStandIn
 * answers auctionInfo with btn_state 1 and start_price 300. After the title appears, the bottom
 * amount must read 300. A click on the bottom action must then send an auctionBid request whose
 * body holds id=42 and price=300, which ties the bid to the intent's id and to the shown amount.
 */
package com.mobile.minemodule.ui

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment

/**
 * /mine/auction_detail shows the lot of its route's id, and while the auction runs (state 1) its
 * bottom action bids the amount shown, which starts at the start price.
 */
@RunWith(RobolectricTestRunner::class)
class MineAuctionDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheLotAndBidsTheAmountShown() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=auction&ac=auctionInfo",
                """{"info":{"title":"Golden pad","btn_state":"1","btn_title":"Bid","start_price":"300","user_points":"1000","bid_attempt_count":"4"}}"""
            )
            // The extra key "id" is what the bid request must echo; the check below looks for
            // id=42 in its body.
            val intent = Intent(RuntimeEnvironment.getApplication(), MineAuctionDetailActivity::class.java).putExtra("id", "42")
            val activity = startScreen(MineAuctionDetailActivity::class.java, intent).get()
            val binding = activity.binding!!
            waitUntil { binding.mineTvAuctionDetailName.text.toString() == "Golden pad" }
            assertEquals("Golden pad", binding.mineTvAuctionDetailName.text.toString())
            assertEquals("300", binding.mineTvAuctionDetailBottomCurrent.text.toString())

            binding.mineTvAuctionDetailBottomAction.performClick()
            // The bid request is sent after the click returns, so the test waits for it to be
            // recorded before inspecting its body.
            waitUntil { backend.requests().any { it.query.contains("ac=auctionBid") } }
            assertTrue(backend.requests().any {
                it.query.contains("ac=auctionBid") && it.body.contains("id=42") && it.body.contains("price=300")
            })
        }
    }
}
