/*
 * Follows the bind flow from the account security page. Clicking its bind row starts an activity;
 * that intent is taken from the application's started intents and used to launch
 * MineAccountBindActivity. The served list holds a mobile account and a bound wx account. The
 * mobile one must head the page and the wx one be the first row. Clicking that row and confirming
 * the dialog must send unbindOauth with id=9, then fetch the list a second time.
 */
package com.mobile.minemodule.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account page's bind row opens the bound accounts: the first of the server's list heads the
 * page, the rest are listed; a bound one, once the dialog is confirmed, is unbound by its bind ID and
 * the list is asked again.
 */
@RunWith(RobolectricTestRunner::class)
class MineAccountBindActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun unbindsABoundAccount() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getOauthList",
                """{"list":[{"type":"mobile","account":"138****5678","is_bind":true,"bind_id":"1"},""" +
                    """{"type":"wx","account":"Ann","is_bind":true,"bind_id":"9"}]}"""
            )
            // The unbind is answered with an empty JSON string.
            backend.answer("/?m=user&ac=unbindOauth", "\"\"")
            // Logged in before either screen starts.
            logIn()
            startScreen(MineAccountSecurityActivity::class.java).get().binding!!.mineTvMineAccountSecurityBindAccount.performClick()
            // The intent started by the bind row is read back from the application's shadow.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Started with that intent, so the page gets whatever extras the security page set.
            val activity = startScreen(MineAccountBindActivity::class.java, opened).get()
            val head = activity.findViewById<View>(R.id.mine_tv_account_bind_head).findViewById<TextView>(R.id.mine_tv_account_bind_item_content)
            // The head shows the first account of the served list.
            waitUntil { head.text.toString() == "138****5678" }
            assertEquals("138****5678", head.text.toString())

            val list = activity.findViewById<RecyclerView>(R.id.mine_rcv_account_bind_list)
            waitUntil { list.findViewHolderForAdapterPosition(0) != null }
            // Row 0 is the wx account, the head having taken the mobile one.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val sure = { activity.window.decorView.findViewById<View>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_right) }
            waitUntil { sure() != null }
            sure()!!.performClick()
            // A second list request marks that the unbind went through and the list was asked
            // again.
            waitUntil { backend.requests().count { it.query.contains("ac=getOauthList") } == 2 }

            // The wx account's bind_id, 9, is sent as id in the request body.
            assertTrue(backend.requests().any { it.query.contains("ac=unbindOauth") && it.body.contains("id=9") })
            assertEquals(2, backend.requests().count { it.query.contains("ac=getOauthList") })
        }
    }
}
