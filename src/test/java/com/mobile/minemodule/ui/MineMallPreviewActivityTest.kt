/*
 * Goes from the navigator to MineMallPreviewActivity. getMallPropDetailPage records an intent, and
 * the test checks its target class and starts it. It then waits for the served goods_name before
 * reading the action button. The expected action text is built from btn_title and rmb_price, so
 * the canned answer fixes both.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A mall prop's preview opens by the navigator's path and shows the commodity the server gives. */
@RunWith(RobolectricTestRunner::class)
class MineMallPreviewActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheCommodityAndItsPrice() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=goods&ac=info",
                """{"id":"7","type":"1","goods_name":"Speed card","btn_title":"Buy","condition":"1","price":"30","rmb_price":"6","original_price":"8"}"""
            )
            // Under Robolectric the start is recorded rather than shown, and nextStartedActivity
            // returns that intent.
            Navigator.instance.mineNavigator.getMallPropDetailPage("7", "0")
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(MineMallPreviewActivity::class.java.name, intent.component?.className)
            val activity = startScreen(MineMallPreviewActivity::class.java, intent).get()

            // The name view is looked up on each poll and may be null or empty until the answer is
            // applied.
            val name = { activity.findViewById<TextView>(R.id.mine_tv_mall_preview_props_name)?.text?.toString() }
            waitUntil { name() == "Speed card" }
            assertEquals("Speed card", name())
            val action = activity.findViewById<TextView>(R.id.mine_tv_mall_preview_action)
            // Buy, then ￥, then rmb_price 6 gives Buy￥6. startsWith allows more text after it, and
            // neither price 30 nor original_price 8 is part of this prefix.
            assertTrue(action.text.toString(), action.text.startsWith("Buy￥6"))
            // With condition "1" served, the button must be enabled.
            assertTrue(action.isEnabled)
            assertTrue(backend.requests().any { it.query.contains("ac=info") && it.body.contains("id=7") })
        }
    }
}
