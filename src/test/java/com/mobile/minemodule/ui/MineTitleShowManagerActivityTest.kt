/*
 * Starts the title manager with "param" 77 and an inventory of two backpack titles, one shown
 * title and auto_show_title 1. It checks the start state and moves all titles into the shown list
 * with one tap. It then saves from the title bar's right text, which must post the ids in the
 * shown list's order with auto=1 and close the screen.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/**
 * /mine/title_show_manager, opened as the title wall opens it (the user's id as "param"), lists that user's
 * shown titles and the others from MineApiService; moving all
 * into the shown list and saving posts their ids, in order, with the auto-fill switch.
 */
@RunWith(RobolectricTestRunner::class)
class MineTitleShowManagerActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun movesAllTitlesIntoTheShownListAndSavesThem() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getUserPremiumInventory",
                """{"backpack":[{"id":"1","goods_pic":""},{"id":"2","goods_pic":""}],""" +
                    """"showcase_wall":[{"id":"3","goods_pic":""}],"auto_show_title":"1"}"""
            )
            backend.answer("/?m=user&ac=setUserPremiumInventoryList", "{}")
            val intent = Intent(RuntimeEnvironment.getApplication(), MineTitleShowManagerActivity::class.java)
                .putExtra("param", "77")
            val activity = startScreen(MineTitleShowManagerActivity::class.java, intent).get()
            val binding = activity.binding!!
            // The backpack fills the all-titles adapter, so its two entries mean the response has
            // been applied.
            waitUntil { activity.mAllAdapter.data.size == 2 }
            assertEquals(listOf("3"), activity.mShowAdapter.data.map { it.id })
            // The body is wrapped in "&" on both sides, so uid=77 matches only as a whole field
            // and not inside a longer one.
            assertTrue(backend.requests().any { it.query.contains("ac=getUserPremiumInventory") && "&${it.body}&".contains("&uid=77&") })
            assertTrue(binding.mineTvTitleShowManagerSwitch.isChecked)
            // nothing changed yet: save is off
            assertTrue(!binding.mineTvTitleShowManagerTitle.getRightTextView().isEnabled)

            binding.mineTvTitleShowManagerAllAction.performClick()
            // Idling the main looper runs any queued main-thread work before the lists are read.
            shadowOf(Looper.getMainLooper()).idle()
            // Moved titles are appended after the one already shown, in backpack order: 3, then 1
            // and 2.
            assertEquals(listOf("3", "1", "2"), activity.mShowAdapter.data.map { it.id })
            assertEquals(0, activity.mAllAdapter.data.size)
            assertTrue(binding.mineTvTitleShowManagerTitle.getRightTextView().isEnabled)

            binding.mineTvTitleShowManagerTitle.getRightTextView().performClick()
            waitUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertTrue(backend.requests().any {
                // "3%2C1%2C2" is "3,1,2" with each comma URL-encoded, in the shown list's order.
                it.query.contains("ac=setUserPremiumInventoryList") && it.body.contains("ids=3%2C1%2C2") && it.body.contains("auto=1")
            })
        }
    }
}
