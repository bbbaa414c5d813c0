/*
 * Starts MineMallActivity against a canned userAssets answer. It checks that the two header texts
 * show the served numbers and that the view pager holds two pages.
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

/** /mine/mall shows the user's coins and gold over its props and dress pages. */
@RunWith(RobolectricTestRunner::class)
class MineMallActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheUsersAssets() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=userAssets", """{"coin_num":"820","gold_num":"64"}""")
            val activity = startScreen(MineMallActivity::class.java).get()
            val binding = activity.binding!!
            // The header is filled only after the answer arrives, so waiting on the first text
            // keeps the next asserts from reading the initial text.
            waitUntil { binding.mineTvMallGold.text.toString() == "820" }

            assertEquals("820", binding.mineTvMallGold.text.toString())
            // coin_num 820 goes to mineTvMallGold and gold_num 64 goes to mineTvMallGoldOther.
            assertEquals("64", binding.mineTvMallGoldOther.text.toString())
            assertEquals(2, binding.mineVpMallViewpager.adapter!!.count)
        }
    }
}
