/*
 * Serves the welfare rewardList endpoint in four ways and checks the monthly welfare screen. A
 * user_info of type 1 shows the VIP text. A two-level list fills the reward fragment with each
 * level's reward content, the user tip and the enable_reward_num count. A bare JSON array hides
 * the header, tabs and pager behind the empty view, and a retry from that view with a readable
 * answer brings the tabs and the title's right-hand rule entry back.
 */
package com.mobile.minemodule.ui

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The monthly welfare screen loads the reward list and shows the user's welfare level from it: a
 * user of type 1 is a VIP welfare user. Its reward tab lists the rewards of each level with the user's reminder.
 * A reward list it can't read shows the empty view in place of the header, tabs and pages.
 */
@RunWith(RobolectricTestRunner::class)
class MineWelfareMonthActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedUserLevel() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=welfare&ac=rewardList&v=2.0.0",
                """{"list":[],"user_info":{"type":1,"level":0,"level_star":0}}"""
            )
            val activity = startScreen(MineWelfareMonthActivity::class.java).get()
            val vip = activity.findViewById<TextView>(R.id.mine_tv_welfare_month_vip)
            // The VIP text is set from the response rather than at start, so its value is awaited
            // before the assert.
            waitUntil { vip.text.toString() == activity.getString(R.string.mine_welfare_user_vip) }

            assertEquals(activity.getString(R.string.mine_welfare_user_vip), vip.text.toString())
        }
    }

    @Test
    fun rewardTabListsTheLevelsRewards() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=welfare&ac=rewardList&v=2.0.0",
                """{"list":[{"level":1,"list":[{"id":"r1","reward_type":1,"reward_content":"50","status":1}]},""" +
                    """{"level":2,"list":[{"id":"r2","reward_type":1,"reward_content":"80","status":2}]}],""" +
                    """"user_info":{"type":0,"level":1,"enable_reward_num":2,"tips":{"user":"Play more to earn more"}}}"""
            )
            val activity = startScreen(MineWelfareMonthActivity::class.java).get()
            // The reward tab is a fragment in the activity's fragment manager, and the first
            // MineWelfareRewardFragment found is the one checked.
            val rewards = activity.supportFragmentManager.fragments.filterIsInstance<MineWelfareRewardFragment>().first()
            // The fragment's view may still be null, which counts as not shown. All four texts
            // must appear: both levels' reward contents, the user tip, and "2" from
            // enable_reward_num.
            val shown = { rewards.view?.let { texts(it).containsAll(listOf("50", "80", "Play more to earn more", "2")) } == true }
            waitUntil(shown)

            // The fragment's texts are the failure message, so a miss shows what it did list.
            assertTrue(rewards.view?.let { texts(it) }.toString(), shown())
        }
    }

    @Test
    fun aRewardListItCantReadShowsTheEmptyViewInPlaceOfTheTabs() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=welfare&ac=rewardList&v=2.0.0", "[]")
            val activity = startScreen(MineWelfareMonthActivity::class.java).get()
            val tabs = activity.findViewById<View>(R.id.mine_cst_welfare_month_tab)
            waitUntil { tabs.visibility == View.GONE }

            assertEquals(View.GONE, tabs.visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mine_ev_welfare_month_empty).visibility)
            // The pager is hidden along with the tabs and the top header, and the empty view takes
            // their place.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_viewpager_welfare_month).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_cl_welfare_month_top_root).visibility)
        }
    }

    @Test
    fun aRetryThatLoadsTheListShowsTheRuleEntryAgain() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=welfare&ac=rewardList&v=2.0.0", "[]")
            val activity = startScreen(MineWelfareMonthActivity::class.java).get()
            val tabs = activity.findViewById<View>(R.id.mine_cst_welfare_month_tab)
            waitUntil { tabs.visibility == View.GONE }

            // The answer is replaced before the retry, so the retried request gets a readable
            // list.
            backend.answer("/?r=api&m=welfare&ac=rewardList&v=2.0.0", """{"list":[],"user_info":{"type":1}}""")
            // The retry button is looked up inside the empty view, which is the view that holds
            // it.
            activity.findViewById<View>(R.id.mine_ev_welfare_month_empty).findViewById<View>(R.id.base_tv_empty_retry).performClick()
            waitUntil { tabs.visibility == View.VISIBLE }

            // The rule entry is the title bar's right text, and it must show its string again
            // after the successful retry.
            assertEquals(
                activity.getString(R.string.mine_month_welfare_title_right),
                activity.findViewById<TextView>(R.id.base_tv_title_right_title).text.toString()
            )
        }
    }
}
