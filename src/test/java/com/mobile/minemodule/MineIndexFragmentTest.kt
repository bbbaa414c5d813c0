/*
 * Hosts MineIndexFragment in a plain FragmentActivity against the local server on port 8765 and
 * waits for the UI to reflect the server's answers. The first test serves a welfare tip with
 * exchange open and auction closed, plus one banner. It checks that only the integral card shows,
 * subtitled with exchange's title, and that the banner container is filled after an advertisList
 * request. The second logs in and serves a level popup, then checks its texts and that its VIP
 * parts are hidden. use closes each server when its block ends.
 */
package com.mobile.minemodule

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mine tab, once shown, asks MineApiService for its welfare cards and its banners and shows
 * the cards the server marks open, with their subtitles, and the banners; for a logged-in user it
 * shows the level-up the server reports (without the VIP tip when none is served).
 */
@RunWith(RobolectricTestRunner::class)
class MineIndexFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedWelfareCardsAndBanners() {
        // Answers are registered before the fragment is added, since the fragment makes its
        // requests once shown.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=welfare&ac=welfareTip&v=2.0.0",
                """{"welfare_status":0,"exchange":{"title":"Swap points for gifts","status":"1"},""" +
                    """"auction":{"title":"Bid on prizes","status":"0"}}"""
            )
            backend.answer(
                "/?r=api&m=myAdvertis&ac=advertisList&v=2.0.0",
                """{"list":[{"img":"http://127.0.0.1:8765/a.png","jump_type":"1","jump_url":""}]}"""
            )
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = MineIndexFragment()
            // commitNow attaches the fragment synchronously, so its binding exists on the next
            // line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            // Waits for both the subtitle and a banner child, since they come from separate
            // requests.
            waitUntil {
                binding.mineCardIntegral.findViewById<TextView>(R.id.mine_tv_mine_card_subtitle).text.toString() == "Swap points for gifts" &&
                    binding.mineBannerAdContainer.childCount > 0
            }

            assertEquals(View.VISIBLE, binding.mineCardIntegral.visibility)
            assertEquals(View.GONE, binding.mineCardAuction.visibility)
            // The month welfare card has no entry in the answer and stays hidden.
            assertEquals(View.GONE, binding.mineCardMonthWelfare.visibility)
            assertEquals(
                "Swap points for gifts",
                binding.mineCardIntegral.findViewById<TextView>(R.id.mine_tv_mine_card_subtitle).text.toString()
            )
            assertEquals(View.VISIBLE, binding.mineBannerAdContainer.visibility)
            assertTrue(backend.requests().any { it.query.contains("ac=advertisList") })
        }
    }

    @Test
    fun showsALoggedInUsersLevelUp() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=checkLevelPopup", """{"pop":{"title":"Lv.8","subtitle":"You reached level 8",""" +
                """"details":{"title":"Level 8 gifts","btn_title":"See all","gifts":[]}}}""")
            // Logged in before the screen starts, so the fragment treats the user as logged in.
            logIn()
            val activity = startScreen(FragmentActivity::class.java).get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MineIndexFragment()).commitNow()
            // The level-up view is found by its level text and taken through that text's parent
            // view.
            val shown = { activity.window.decorView.findViewById<View>(R.id.mine_tv_user_level_up_level)?.parent as View? }
            waitUntil { shown() != null }

            val dialog = shown()!!
            // The failure message lists all texts found, to show what was on screen.
            assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("Lv.8", "You reached level 8", "Level 8 gifts", "See all")))
            // The served popup has no VIP fields, so both VIP views must be hidden.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.mine_tv_user_level_up_vip_bg).visibility)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.mine_tv_user_level_up_vip_text).visibility)
        }
    }
}
