/*
 * Serves a coinList answer and checks that the wallet screen copies shell_num and renew_num
 * unchanged into their two count views; the detail's gold numbers are served but not checked.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/wallet shows the shell and renew balances of the wallet that MineApiService gets. */
@RunWith(RobolectricTestRunner::class)
class MineWalletActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheBalancesOfTheWallet() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=coinList",
                """{"shell_num":"120","renew_num":"35","detail":{"gold_num":"30","promo_gold_num":"5"}}"""
            )
            val binding = startScreen(MineWalletActivity::class.java).get().binding!!
            // Only the shell count is awaited; the renew count is asserted right after it, since
            // both come from the same response.
            waitUntil { binding.mineTvWalletShellCount.text.toString() == "120" }

            assertEquals("120", binding.mineTvWalletShellCount.text.toString())
            assertEquals("35", binding.mineTvWalletRenewCount.text.toString())
        }
    }
}
