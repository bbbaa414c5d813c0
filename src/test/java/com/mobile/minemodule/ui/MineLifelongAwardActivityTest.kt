/*
 * Starts MineLifelongAwardActivity against one canned getHistoryAward answer and checks where the
 * answer lands. The subtitle gets the day count, the total list gets each award's title and number
 * text, and the adapter gets one row per daily award.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/lifelong_award (the lifelong screen's record) shows the claimed days, the award totals and the daily awards. */
@RunWith(RobolectricTestRunner::class)
class MineLifelongAwardActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheTotalsAndTheDailyAwards() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=eternalStar&ac=getHistoryAward",
                """{"day":"9","all_award":[{"title":"Gold","num_content":"x90"}],"award_list":[{"award":"Gold x10"},{"award":"Gold x20"}]}"""
            )
            val activity = startScreen(MineLifelongAwardActivity::class.java).get()
            // Once the adapter holds both rows the answer has been applied, so the header views
            // are read only after this.
            waitUntil { activity.mAdapter.data.size == 2 }

            val binding = activity.binding!!
            assertTrue(binding.mineTvLifelongAwardTotalSubtitle.text.toString().contains("9"))
            // The single served award yields two texts, its title and then its num_content.
            assertEquals(listOf("Gold", "x90"), texts(binding.mineLlLifelongAwardTotalList))
            // Each row's left text is the served award string, in served order.
            assertEquals(listOf("Gold x10", "Gold x20"), activity.mAdapter.data.map { it.left })
        }
    }
}
