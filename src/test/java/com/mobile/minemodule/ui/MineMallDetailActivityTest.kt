/*
 * Opens MineMallDetailActivity with an id and a type extra and waits for the getGoodsInfo answer
 * to fill the header. It then taps the action button and waits for the screen to finish after the
 * claim answer. Requests are checked against the backend's record: the info call must pass the
 * extras on as id and item_type, and the claim call must carry the same id.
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
 * /mine/mall_detail shows the goods of its route's id and type, and its action button exchanges
 * them; an answered exchange closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MineMallDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheGoodsAndExchangesThem() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=goods&ac=getGoodsInfo",
                """{"goods_item_type":"1","header":{"image_data":{"name":"Star frame"},"describe":{"describe_title":"Rare"}},""" +
                    """"body":{"btn_info":{"title":"Exchange","btn_type":"1"}}}"""
            )
            // The claim answer gives code "1" with a message, and this is the answer under which
            // the screen is expected to finish.
            backend.answer("/?m=goods&ac=claim", """{"code":"1","error":"Done"}""")
            // Both extras are strings, "31" and "3", and the request check below expects them back
            // as id=31 and item_type=3.
            val intent = Intent(RuntimeEnvironment.getApplication(), MineMallDetailActivity::class.java)
                .putExtra("id", "31").putExtra("type", "3")
            val activity = startScreen(MineMallDetailActivity::class.java, intent).get()
            val binding = activity.binding!!
            // The title is set from header.image_data.name, so its value shows that the goods
            // answer has been applied.
            waitUntil { binding.mineTvMallInfoDetailTitle.text.toString() == "Star frame" }

            // The tip title is read from header.describe.describe_title.
            assertEquals("Rare", binding.mineIvMallInfoDetailTipTitle.text.toString())
            assertTrue(backend.requests().any { it.query.contains("ac=getGoodsInfo") && it.body.contains("id=31") && it.body.contains("item_type=3") })
            binding.mineTvMallInfoDetailAction.performClick()
            waitUntil { activity.isFinishing }
            assertTrue(backend.requests().any { it.query.contains("ac=claim") && it.body.contains("id=31") })
        }
    }
}
