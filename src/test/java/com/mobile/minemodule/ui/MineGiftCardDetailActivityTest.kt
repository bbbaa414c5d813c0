/*
 * Starts MineGiftCardDetailActivity with the order number SN9 under "param" and true under "type",
 * while getGiftInfo answers a card with a sender, a sign and show_btn 1. After the title shows, it
 * checks the sender name, the hidden activation-time rows, and that the info request sent the
 * order number with type 2. Tapping activation opens the common alert dialog, and its right button
 * must send convert with the card's sign and apply 0.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.view.View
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
 * /mine/gift_card_detail, as the navigator opens it for a received card, shows the card of its
 * order number (without the activation time, which an activated card shows), and its activation button, once confirmed, activates the card by its sign.
 */
@RunWith(RobolectricTestRunner::class)
class MineGiftCardDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheReceivedCardAndActivatesIt() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=gift&ac=getGiftInfo",
                """{"info":{"title":"Month card","price":"30","nickname":"Leo","sign":"s-77","show_btn":"1","order_sn":"SN9"}}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), MineGiftCardDetailActivity::class.java)
                .putExtra("param", "SN9").putExtra("type", true)
            val activity = startScreen(MineGiftCardDetailActivity::class.java, intent).get()
            val binding = activity.binding!!
            waitUntil { binding.mineTvGiftCardDetailCardTitle.text.toString() == "Month card" }

            assertEquals("Leo", binding.mineTvGiftCardDetailGiveToStatus.text.toString())
            // the activation-time rows are an activated card's (status 4)
            assertEquals(View.GONE, binding.mineTvGiftCardDetailActivationTime.visibility)
            assertEquals(View.GONE, binding.mineTvGiftCardDetailActivationTimeTitle.visibility)
            // With the boolean extra true in the intent, the info request body must carry type=2.
            assertTrue(backend.requests().any { it.query.contains("ac=getGiftInfo") && it.body.contains("order_sn=SN9") && it.body.contains("type=2") })
            binding.mineTvGiftCardDetailActivation.performClick()
            // The dialog appears only after the click, so confirm is filled inside the wait: also
            // stores each lookup, and the wait ends on the first non-null one.
            var confirm: View? = null
            waitUntil { activity.window.decorView.findViewById<View>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_right).also { confirm = it } != null }
            confirm!!.performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=convert") } }
            assertTrue(backend.requests().any { it.query.contains("ac=convert") && it.body.contains("sign=s-77") && it.body.contains("apply=0") })
        }
    }
}
