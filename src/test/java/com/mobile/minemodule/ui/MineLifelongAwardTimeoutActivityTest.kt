/*
 * Starts MineLifelongAwardTimeoutActivity against a canned getUnclaimed answer. Once the quarter
 * adapter holds both served awards, it checks the balance text, the unclaimed-days warning and the
 * quarter rows.
 */
package com.mobile.minemodule.ui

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

/** /mine/lifelong_award_timeout (the award record's unclaimed awards) shows the gold balance, the unclaimed days and the quarter awards. */
@RunWith(RobolectricTestRunner::class)
class MineLifelongAwardTimeoutActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheBalanceAndTheQuarterAwards() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=eternalStar&ac=getUnclaimed",
                """{"gold_coin":"450","one_day_gold":"30","award_day":"11","unclaimed_days":"3","quarter_award":[{"award_time":"q1"},{"award_time":"q2"}]}"""
            )
            val activity = startScreen(MineLifelongAwardTimeoutActivity::class.java).get()
            // The quarter adapter filling is the sign that the answer has been applied to the
            // header texts too.
            waitUntil { activity.mQuarterAdapter.data.size == 2 }

            val binding = activity.binding!!
            // endsWith leaves room for a label before the number; only the trailing 450 from
            // gold_coin is fixed.
            assertTrue(binding.mineTvLifelongAwardTimeoutCurrentBalance.text.toString().endsWith("450"))
            // The warning must contain the unclaimed_days value 3.
            assertTrue(binding.mineTvLifelongAwardTimeoutDailyWarn.text.toString().contains("3"))
            // Each quarter row's id comes from award_time, giving q1 and q2 in served order.
            assertEquals(listOf("q1", "q2"), activity.mQuarterAdapter.data.map { it.id })
        }
    }
}
