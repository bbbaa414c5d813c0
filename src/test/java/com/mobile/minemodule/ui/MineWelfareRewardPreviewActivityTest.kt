/*
 * Builds a welfare period with two jackpot prizes and a tip, puts it into the preview screen's
 * intent as the "data" extra with false as the "param" extra, then starts the screen and reads its
 * view binding directly. The checks cover the list size, the bottom bar's visibility and the tip
 * text.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.view.View
import backend.startScreen
import com.mobile.minemodule.entity.MineWelfareActivityEntity
import com.mobile.minemodule.entity.MineWelfareRewardItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * /mine/month_welfare_reward_list shows the period's prizes by level from its route extras, and the
 * way to VIP only for a user who is not an enjoy-VIP.
 */
@RunWith(RobolectricTestRunner::class)
class MineWelfareRewardPreviewActivityTest {

    @Test
    fun showsThePrizesByLevelAndTheWayToVip() {
        val period = MineWelfareActivityEntity(
            jackpot = mutableListOf(MineWelfareRewardItemEntity(level = 1, title = "Lv1"), MineWelfareRewardItemEntity(level = 2, title = "Lv2")),
            jackpotTips = MineWelfareTipEntity(tip = "Become a VIP", button = "Go")
        )
        // The false "param" extra is the case the test treats as a user who is not an enjoy-VIP,
        // so the bottom bar must be visible.
        val intent = Intent(RuntimeEnvironment.getApplication(), MineWelfareRewardPreviewActivity::class.java)
            .putExtra("data", period)
            .putExtra("param", false)
        val binding = startScreen(MineWelfareRewardPreviewActivity::class.java, intent).get().binding!!

        // One list item per jackpot entry: the two levels give an item count of 2.
        assertEquals(2, binding.mineRvWelfarePreviewList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.mineLlWelfarePreviewBottom.visibility)
        // The bar shows jackpotTips.tip, not its button text "Go".
        assertEquals("Become a VIP", binding.mineTvWelfarePreviewTip.text.toString())
    }
}
